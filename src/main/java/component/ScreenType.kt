package component

/** The kind of page a menu screen shows: a plain page, a page inside the menu pager, or a podcast's detail. */
enum class ScreenType { GENERAL, MENU_PAGER, PODCAST_DETAIL }
