/*
 * Defines the app's navigation destinations as a sealed, serializable hierarchy in which every
 * destination carries a route string, a title and a drawable id, with the icon left at 0 where a
 * screen sets no drawable. Argument-free destinations are data objects; destinations with
 * arguments are data classes whose fields are all nullable or defaulted, so each can be built with
 * no arguments. Every title is read from App.instance resources while the destination is being
 * constructed, so App.instance must be available before any screen is first touched. findByRoute
 * turns a route string back into a destination, feeding one external string into the parameterized
 * screens it knows.
 */
package com.brivotor.core.ui.navigation

import com.brivotor.core.App
import com.brivotor.core.R
import kotlinx.serialization.Serializable

/**
 * The title is looked up once per instance, so a data object keeps the string it got on first
 * access, while each new data class instance looks it up again; data class equality also compares
 * arguments, so Category("a") and Category("b") are different destinations.
 */
@Serializable
sealed class Screens(
    val route: String,
    val title: String,
    val icon: Int
) {
    companion object{
        /**
         * Builds a fresh candidate list on every call and returns the first entry whose route
         * equals the given one exactly, which is case-sensitive ("webView" matches, "webview" does
         * not), or null when nothing matches; routes of BookmarkArticle, PushDialog, Quran, Reels,
         * FullImage, ErrorDialog and SourceDetail are not in the list and also give null.
         */
        fun findByRoute(route: String ,external : String): Screens? {
            // The parameterized screens take external as their first constructor argument, so
            // findByRoute("categories", "/news") yields Category(apiPath = "/news") with the other
            // fields null; every candidate also resolves its title before the search runs.
            return listOf(
                Splash,
                Intro,
                Home,
                Authors,
                Menu,
                Videos,
                Galleries,
                Notifications,
                AuthorArchive(external),
                Category(external),
                DetailSlider(external),
                Settings,
                WebView(external),
                JwPlayerScreen(external),
                PlayerDialog(),
                Podcast,
                PodcastCategory(external),
                PodcastDetail(external),
                Story(external),
                Search(external),
                SearchDetail(external),
                LiveStream,
                Discover,
                Broadcast,
            ).find { it.route == route }
        }
    }


    @Serializable
    data object Splash: Screens(
        route = "splash",
        title = App.instance.resources.getString(R.string.screen_splash),
        icon = 0
    )

    @Serializable
    data object Intro: Screens(
        route = "intro",
        title = App.instance.resources.getString(R.string.screen_intro),
        icon = 0
    )

    @Serializable
    data object Home: Screens(
        route = "home",
        title = App.instance.resources.getString(R.string.screen_home),
        icon = R.drawable.nav_home
    )

    @Serializable
    data object Authors: Screens(
        route = "authors",
        title = App.instance.resources.getString(R.string.screen_authors),
        icon = R.drawable.nav_authors
    )

    @Serializable
    data object Menu: Screens(
        route = "menu",
        title = App.instance.resources.getString(R.string.screen_menu),
        icon = R.drawable.nav_menu
    )

    @Serializable
    data object Videos: Screens(
        route = "videos",
        title = App.instance.resources.getString(R.string.screen_videos),
        icon = R.drawable.nav_videos
    )

    @Serializable
    data object Galleries: Screens(
        route = "galleries",
        title = App.instance.resources.getString(R.string.screen_galleries),
        icon = R.drawable.nav_gallery

    )

    @Serializable
    data object Notifications: Screens(
        route = "notifications",
        title = App.instance.resources.getString(R.string.screen_notifications),
        icon = R.drawable.nav_notifications
    )

    /**
     * Through findByRoute only authorId receives the external string; authorName stays null.
     */
    @Serializable
    data class AuthorArchive(
        val authorId: String? = null,
        val authorName: String? = null
    ) : Screens(
        route = "author_archive",
        title = App.instance.resources.getString(R.string.screen_author_archive),
        icon = 0
    )

    /**
     * Shares its three fields with BookmarkArticle; the two differ only in route and title.
     */
    @Serializable
    data class Category(
        val apiPath: String? = null,
        val pageTitle: String? = null,
        val postParamsJson: String? = null
    ) : Screens(
        route = "categories",
        title = App.instance.resources.getString(R.string.screen_categories),
        icon = 0
    )

    /**
     * Not among findByRoute's candidates, so it is reached only by building the instance directly.
     */
    @Serializable
    data class BookmarkArticle(
        val apiPath: String? = null,
        val pageTitle: String? = null,
        val postParamsJson: String? = null
    ) : Screens(
        route = "bookmark_article",
        title = App.instance.resources.getString(R.string.screen_bookmark_article),
        icon = 0
    )

    /**
     * The single external value and the list are independent fields, and findByRoute fills only
     * the single one, leaving externalList null and isComeFromNotify false.
     */
    @Serializable
    data class DetailSlider(
        val external : String? = null,
        val externalList : List<String>? = null,
        val isComeFromNotify: Boolean = false
    ): Screens(
        route = "detail_slider",
        title = App.instance.resources.getString(R.string.screen_details),
        icon = 0
    )

    @Serializable
    data object Settings: Screens(
        route = "settings",
        title = App.instance.resources.getString(R.string.screen_settings),
        icon = 0
    )

    /**
     * The external string passed to findByRoute becomes url.
     */
    @Serializable
    data class WebView(
        val url : String?  = null
    ): Screens(
        route = "webView",
        title = App.instance.resources.getString(R.string.screen_webview),
        icon = 0
    )

    /**
     * Uses the same title resource as LiveStream, so both show the same title.
     */
    @Serializable
    data class JwPlayerScreen(
        val videoUrl : String? =  null,
        val videoIdList: List<String>? = null,
        val isLive: Boolean = false
    ): Screens(
        route = "jwPlayerScreen",
        title = App.instance.resources.getString(R.string.screen_live),
        icon = 0
    )

    /**
     * findByRoute builds this with no arguments and ignores its external string, so videoID is
     * always null on that path.
     */
    @Serializable
    data class PlayerDialog(
        val videoID : String? =  null
    ): Screens(
        route = "player_dialog",
        title = App.instance.resources.getString(R.string.screen_playerdialog),
        icon = 0
    )

    /**
     * Absent from findByRoute, so resolving its route there returns null.
     */
    @Serializable
    data class PushDialog(
        val pushModelJson: String? = null
    ): Screens(
        route = "push_dialog",
        title = App.instance.resources.getString(R.string.screen_pushdialog),
        icon = 0
    )

    @Serializable
    data object Podcast: Screens(
        route = "podcast",
        title = App.instance.resources.getString(R.string.screen_podcast),
        icon = R.drawable.nav_podcast
    )

    /**
     * cid receives the external string when resolved by route; pageTitle stays null.
     */
    @Serializable
    data class PodcastCategory(
        val cid: String? =  null,
        val pageTitle: String? = null
    ): Screens(
        route = "podcastCategory",
        title = App.instance.resources.getString(R.string.screen_podcast_category),
        icon = 0
    )

    @Serializable
    data class PodcastDetail(
        val id: String? =  null,
        val pageTitle: String? = null
    ): Screens(
        route = "podcastDetail",
        title = App.instance.resources.getString(R.string.screen_podcast_detail),
        icon = 0
    )

    /**
     * Has a bottom-bar style drawable but is not among findByRoute's candidates.
     */
    @Serializable
    data object Quran: Screens(
        route = "quran",
        title = App.instance.resources.getString(R.string.screen_quran),
        icon = R.drawable.nav_quran
    )

    /**
     * Reuses the nav_discover drawable that Discover also uses.
     */
    @Serializable
    data object Reels: Screens(
        route = "reels",
        title = App.instance.resources.getString(R.string.screen_reels),
        icon = R.drawable.nav_discover
    )

    @Serializable
    data class Story(
        val dataJson : String? =  null
    ) : Screens(
        route = "story",
        title = App.instance.resources.getString(R.string.screen_story),
        icon = 0
    )

    /**
     * Search and SearchDetail have the same single field and differ only in route and title.
     */
    @Serializable
    data class Search(
        val apiLink : String? = null
    ) : Screens(
        route = "search",
        title = App.instance.resources.getString(R.string.screen_search),
        icon = 0
    )

    @Serializable
    data class SearchDetail(
        val apiLink : String? = null
    ) : Screens(
        route = "search_detail",
        title = App.instance.resources.getString(R.string.screen_search_detail),
        icon = 0
    )

    /**
     * Only reachable by direct construction; findByRoute does not list it.
     */
    @Serializable
    data class FullImage(
        val imgPath : String? =  null
    ): Screens(
        route = "fullImage",
        title = App.instance.resources.getString(R.string.screen_fullimage),
        icon = 0
    )

    /**
     * Data object with a drawable, unlike JwPlayerScreen, which shares its title but takes
     * arguments and has icon 0.
     */
    @Serializable
    data object LiveStream: Screens(
        route = "livestream",
        title = App.instance.resources.getString(R.string.screen_live),
        icon = R.drawable.nav_live
    )

    @Serializable
    data object Discover: Screens(
        route = "discover",
        title = App.instance.resources.getString(R.string.screen_discover),
        icon = R.drawable.nav_discover
    )

    @Serializable
    data object Broadcast: Screens(
        route = "broadcast",
        title = App.instance.resources.getString(R.string.screen_broadcast),
        icon = R.drawable.nav_broadcast
    )

    /**
     * The message travels as a nullable string argument; this dialog is absent from findByRoute.
     */
    @Serializable
    data class ErrorDialog(
        val errorMessage : String? = null
    ) : Screens(
        route = "error_dialog",
        title = App.instance.resources.getString(R.string.screen_error),
        icon = 0
    )

    /**
     * Carries both an id and a name, and neither can be set through findByRoute, which does not
     * include this screen.
     */
    @Serializable
    data class SourceDetail(
        val sourceID : String? = null,
        val sourceName : String? = null
    ) : Screens(
        route = "source_detail",
        title = App.instance.resources.getString(R.string.screen_source_detail),
        icon = 0
    )
}
