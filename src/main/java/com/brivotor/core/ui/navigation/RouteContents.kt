/*
 * Each route class is itself a composable function of AnimatedContentScope and NavBackStackEntry,
 * so an instance can serve as a destination's content. Each instance holds the paddingState it was
 * built with and draws through RouteArea. The fixed tabs ignore both arguments and pass a
 * NavigationDestinations lambda with a true or false bar flag. The argument routes decode their
 * Screens type with toRoute, pass null as the flag, and mostly draw ListPage.
 */
package com.brivotor.core.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.compose.state.SearchDetailContent
import app.di.AppState
import app.menu.Menu
import app.player2.VideoPlayerScreen
import app.ui.content.SliderScreen
import com.brivotor.core.domain.model.StoryScreenParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import webview.showBrowser

/*
 * The destination content NavHostBuilder gives each screen route. Each one draws its screen in the
 * route's area, padded at the bottom by the shared paddingState (the bottom bar's height while the
 * bar shows). The ShowBottomBar and HideBottomBar routes also show or hide the bottom bar
 * (AppState.isInfoVisible) when they are entered; the others leave it as it was.
 */

/** Shows or hides the bottom bar once on entry (null leaves it), then draws content padded by paddingState. */
@Composable
private fun RouteArea(paddingState: MutableState<Dp>, showBottomBar: Boolean?, content: @Composable () -> Unit) {
    // With a null flag no effect is launched at all, so an argument route keeps whatever bar
    // visibility the previous screen left; after Settings, for example, the bar stays hidden.
    if (showBottomBar != null) {
        // Because the effect is keyed on Unit, the write happens once each time the route enters
        // composition and not on recompositions; popping back to the route repeats it.
        LaunchedEffect(Unit) { AppState.isInfoVisible.value = showBottomBar }
    }
    // Reading paddingState.value during composition subscribes this box, so a new padding value
    // recomposes every route on screen with the new bottom inset.
    Box(Modifier.fillMaxSize().padding(bottom = paddingState.value)) {
        content()
    }
}

/** A list page through the shared menu container; postParamsJson holds the page's form fields as a JSON object. */
@Composable
private fun ListPage(apiPath: String?, title: String?, postParamsJson: String? = null) {
    // A null postParamsJson skips Gson and leaves queryParams null, so Menu is called without form
    // fields.
    val queryParams: Map<String, String>? = postParamsJson?.let {
        // The anonymous TypeToken subclass keeps the Map<String, String> type argument at runtime;
        // for example, the text {"id":"7"} becomes a map of id to 7.
        Gson().fromJson(it, object : TypeToken<Map<String, String>>() {}.type)
    }
    // A null title is shown as an empty string, while a null apiPath goes to Menu unchanged.
    Menu(url = apiPath, title = title ?: "", queryParams = queryParams)
}

/** Home. */
class ClickItemRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Home takes no route arguments, so scope and entry go unused; true makes entering home
        // show the bar even after a screen that hid it.
        RouteArea(paddingState, true, NavigationDestinations.contentLambda05)
    }
}

/** Authors. */
class ShowBottomBarRouteQ(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Authors shows the bar on entry and draws its fixed content lambda.
        RouteArea(paddingState, true, NavigationDestinations.contentLambda06)
    }
}

/** Videos. */
class ShowBottomBarRouteS(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Videos, like the other fixed tabs, reads nothing from the entry.
        RouteArea(paddingState, true, NavigationDestinations.contentLambda07)
    }
}

/** Galleries. */
class ShowBottomBarRouteT(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Galleries shows the bar on entry.
        RouteArea(paddingState, true, NavigationDestinations.contentLambda08)
    }
}

/** Podcast. */
class ShowBottomBarRouteW(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Podcast shows the bar on entry.
        RouteArea(paddingState, true, NavigationDestinations.contentLambda09)
    }
}

/** Notifications. */
class ShowBottomBarRouteB(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Notifications shows the bar on entry.
        RouteArea(paddingState, true, NavigationDestinations.contentLambda10)
    }
}

/** Settings. */
class HideBottomBarRouteD(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // false hides the bar on entry, and argument routes opened from Settings keep it hidden
        // because they pass null.
        RouteArea(paddingState, false, NavigationDestinations.contentLambda11)
    }
}

/** Quran. */
class ShowBottomBarRouteG(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Quran shows the bar on entry.
        RouteArea(paddingState, true, NavigationDestinations.contentLambda12)
    }
}

/** Reels. */
class HideBottomBarRouteL(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Reels also hides the bar on entry; it and Settings are the only routes that pass false.
        RouteArea(paddingState, false, NavigationDestinations.contentLambda13)
    }
}

/** LiveStream. */
class ShowBottomBarRouteM(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // LiveStream shows the bar on entry.
        RouteArea(paddingState, true, NavigationDestinations.contentLambda14)
    }
}

/** Discover. */
class ShowBottomBarRouteN(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Discover shows the bar on entry.
        RouteArea(paddingState, true, NavigationDestinations.contentLambda15)
    }
}

/** Broadcast. */
class ShowBottomBarRouteO(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Broadcast, the last fixed tab, shows the bar on entry.
        RouteArea(paddingState, true, NavigationDestinations.contentLambda16)
    }
}

/** AuthorArchive: the author's page, titled with the author's name. */
class AuthorArchiveRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // toRoute rebuilds the Screens.AuthorArchive object from this entry's saved arguments.
        val route = entry.toRoute<Screens.AuthorArchive>()
        // authorId becomes ListPage's api path and authorName its title; no form fields are sent.
        RouteArea(paddingState, null) { ListPage(route.authorId, route.authorName) }
    }
}

/** Category: an API page, posted with its params when it has them. */
class CategoriesRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Category and BookmarkArticle are the only routes that forward postParamsJson to
        // ListPage.
        val route = entry.toRoute<Screens.Category>()
        RouteArea(paddingState, null) { ListPage(route.apiPath, route.pageTitle, route.postParamsJson) }
    }
}

/** BookmarkArticle: the bookmark page, posted with the stored ids. */
class BookmarkArticleRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Decodes the same three fields as Category: apiPath, pageTitle and postParamsJson.
        val route = entry.toRoute<Screens.BookmarkArticle>()
        // The stored ids arrive as the JSON object in postParamsJson and reach Menu as queryParams
        // through ListPage.
        RouteArea(paddingState, null) { ListPage(route.apiPath, route.pageTitle, route.postParamsJson) }
    }
}

/** PodcastCategory. */
class PodcastCategoryRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<Screens.PodcastCategory>()
        // cid is the api path, and podcast categories post no form fields.
        RouteArea(paddingState, null) { ListPage(route.cid, route.pageTitle) }
    }
}

/** PodcastDetail. */
class PodcastDetailRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<Screens.PodcastDetail>()
        // The podcast id doubles as the api path handed to Menu.
        RouteArea(paddingState, null) { ListPage(route.id, route.pageTitle) }
    }
}

/** SourceDetail: the source's page, titled with its name. */
class SourceDetailRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<Screens.SourceDetail>()
        // sourceID is the api path and sourceName the title, which is empty when null.
        RouteArea(paddingState, null) { ListPage(route.sourceID, route.sourceName) }
    }
}

/** Search: the search page the link names. */
class SearchRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<Screens.Search>()
        // apiLink is the api path; Search reuses the list container rather than
        // SearchDetailContent.
        RouteArea(paddingState, null) { ListPage(route.apiLink, route.title) }
    }
}

/** SearchDetail. */
class SearchDetailRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<Screens.SearchDetail>()
        // This route bypasses ListPage, and a null apiLink is defaulted before
        // SearchDetailContent, which takes a non-null string, receives it.
        RouteArea(paddingState, null) { SearchDetailContent(route.apiLink ?: "") }
    }
}

/** DetailSlider: the article, gallery or video pager. */
class DetailSliderRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<Screens.DetailSlider>()
        // external is defaulted when null, while externalList and isComeFromNotify reach
        // SliderScreen as decoded.
        RouteArea(paddingState, null) { SliderScreen(route.external ?: "", route.externalList, route.isComeFromNotify) }
    }
}

/** JwPlayerScreen: the video player. */
class JwPlayerRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<Screens.JwPlayerScreen>()
        // videoUrl is defaulted when null, and videoIdList is passed through as decoded.
        RouteArea(paddingState, null) { VideoPlayerScreen(route.videoUrl ?: "", route.videoIdList) }
    }
}

/** WebView: the in-app browser. */
class WebViewRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<Screens.WebView>()
        // showBrowser is called directly inside the padded area with the url, defaulted when null,
        // and true.
        RouteArea(paddingState, null) { showBrowser(route.url ?: "", true) }
    }
}

/** Story: the stories the link carries as JSON. */
class StoryRoute(private val paddingState: MutableState<Dp>) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Every constructor parameter of StoryScreenParams, Stories and Story has a default, so
        // Kotlin emits a no-argument constructor, and Gson uses it. As a result, absent fields
        // keep their defaults and each person's storyIndexState starts at 0. A null dataJson gives
        // null params.
        val params = entry.toRoute<Screens.Story>().dataJson?.let { Gson().fromJson(it, StoryScreenParams::class.java) }
        // StoryScreenContent(params) yields a value, and the trailing parentheses invoke it inside
        // the padded area; null params are passed on unchanged.
        RouteArea(paddingState, null) { StoryScreenContent(params)() }
    }
}
