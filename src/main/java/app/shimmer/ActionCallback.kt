package app.shimmer

/**
 * The screen a list belongs to. It picks the loading placeholder the list shows before its data
 * arrives (the authors-of-the-day list has its own) and is handed on with the screen's callbacks.
 */
enum class ActionCallback {
    HOME,
    DISCOVER,
    LIVE_STREAM,
    SEARCH_DETAIL,
    AUTHORS_OF_DAY,
    GENERAL,
    MENU_PAGER,
    PODCAST_DETAIL
}
