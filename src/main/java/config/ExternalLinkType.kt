package config

/**
 * The link kinds an item's `external` field can carry, each with the prefix it starts with
 * (`news://123`, `internal://https://...`). handleClickItem tests them in order; the slider and the
 * settings screen compare or remove the same prefixes. `value`, `route` and the function forms are
 * the names other callers read the prefix under.
 */
enum class ExternalLinkType(val prefix: String) {
    NEWS("news://"),
    ALBUM("album://"),
    FOTO_HABER("fotohaber://"),
    VIDEO("video://"),
    ARTICLE_SOURCE("articlesource://"),
    ARTICLE_SOURCE_DETAIL("articlesourcedetail://"),
    API_LINK("apilink://"),
    POPUP_API_LINK("popupapilink://"),
    REELS("reels://"),
    EDITOR("editor://"),
    SEARCH("search://"),
    SEARCH_DETAIL("searchdetail://"),
    BOOKMARK_ARTICLE("bookmarkarticle://"),
    PDCATEGORY("pdcategory://"),
    PODCAST("podcast://"),
    MP3("mp3://"),
    INTERNAL("internal://"),
    EXTERNAL("external://"),
    MAIL_TO("mailto:"),
    POPUP_VIDEO("popupvideo://"),
    PAGE("page://"),
    DEEP_LINK("deeplink://"),
    IMAGE("image://"),
    ERROR("error://"),
    LIVE_STREAM("live://"),
    TIMECODE("timecode://"),
    STORY("story://"),
    SELECTED("selected://"),

    /** Plain web links, opened as they are. */
    HTTP("http");

    val value: String get() = prefix
    val route: String get() = prefix

    fun prefix(): String = prefix
    fun value(): String = prefix
}
