/*
 * Acts as a one-argument callback whose behaviour is fixed by the branch chosen at construction,
 * and its only state is paddingState. With branch 0 the argument is taken as an r_2, and thirty
 * destinations are registered on it in a fixed order. Each destination pairs a Screens route class
 * with a navigator fetched from the chain's provider and a content value. Twenty-four of those
 * contents wrap a fresh route object around paddingState. With any other branch the argument is
 * taken as an Int and written into paddingState as dp, so two builders sharing one MutableState
 * split the registering role and the writing role.
 */
package app.nav

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivotor.core.ui.navigation.AuthorArchiveRoute
import com.brivotor.core.ui.navigation.BookmarkArticleRoute
import com.brivotor.core.ui.navigation.CategoriesRoute
import com.brivotor.core.ui.navigation.ClickItemRoute
import com.brivotor.core.ui.navigation.DetailSliderRoute
import com.brivotor.core.ui.navigation.HideBottomBarRouteD
import com.brivotor.core.ui.navigation.HideBottomBarRouteL
import com.brivotor.core.ui.navigation.JwPlayerRoute
import com.brivotor.core.ui.navigation.NavigationDestinations
import com.brivotor.core.ui.navigation.PodcastCategoryRoute
import com.brivotor.core.ui.navigation.PodcastDetailRoute
import com.brivotor.core.ui.navigation.SearchDetailRoute
import com.brivotor.core.ui.navigation.SearchRoute
import com.brivotor.core.ui.navigation.ShowBottomBarRouteB
import com.brivotor.core.ui.navigation.ShowBottomBarRouteG
import com.brivotor.core.ui.navigation.ShowBottomBarRouteM
import com.brivotor.core.ui.navigation.ShowBottomBarRouteN
import com.brivotor.core.ui.navigation.ShowBottomBarRouteO
import com.brivotor.core.ui.navigation.ShowBottomBarRouteQ
import com.brivotor.core.ui.navigation.ShowBottomBarRouteS
import com.brivotor.core.ui.navigation.ShowBottomBarRouteT
import com.brivotor.core.ui.navigation.ShowBottomBarRouteW
import com.brivotor.core.ui.navigation.SourceDetailRoute
import com.brivotor.core.ui.navigation.StoryRoute
import com.brivotor.core.ui.navigation.WebViewRoute
import com.brivotor.core.ui.navigation.Screens
import x3.y_2
import y7.r_2
import z7.m_2

/**
 * Implements (Any?) -> Unit so an instance can go wherever a plain one-argument callback is
 * expected. The branch value has only two outcomes: 0 registers destinations, and every other
 * value writes padding. For example, NavHostBuilder(state, 1) and NavHostBuilder(state, -5) behave
 * identically.
 */
class NavHostBuilder(
    private val paddingState: MutableState<Dp>,
    private val branch: Int,
) : (Any?) -> Unit {

    /**
     * The argument type depends on branch: an r_2 for branch 0 and an Int otherwise. A mismatched
     * argument, null included, makes the cast at the top of the chosen branch throw before
     * anything is registered or written.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // Every destination below is added to this one chain object, and its provider is
                // read once into appModule0.
                val chain = p1 as r_2

                // The first two destinations, Splash and Intro, take prebuilt contents from
                // NavigationDestinations and receive no paddingState, unlike the twenty-four that
                // follow.
                val splashChrome = NavigationDestinations.contentLambda02
                val appModule0 = chain.provider
                // The navigator is looked up again for each destination rather than once. The
                // class argument is z7.e_2 for the first twenty-six destinations and z7.l_2 for
                // the last four, and each result goes straight into that destination's builder.
                val badResolveSet0 = appModule0.getNavigator(z7.e_2::class.java)
                val splashRoute = Screens.Splash::class
                val restored0 = z7.f_2(badResolveSet0, splashRoute, splashChrome)
                // addDestination receives what a() returns on the builder. The calls run in source
                // order, Splash first and PlayerDialog last, so anything in chain that depends on
                // registration order sees exactly this sequence.
                chain.addDestination(restored0.a())

                val errorChrome = NavigationDestinations.contentLambda04
                val badResolveSet1 = appModule0.getNavigator(z7.e_2::class.java)
                val errorRoute = Screens.Intro::class
                chain.addDestination(z7.f_2(badResolveSet1, errorRoute, errorChrome).a())

                // From here through SourceDetail, each content is s1.f_2 called with a distinct
                // integer first argument, a newly built route object holding paddingState, and
                // true. Every route object receives the same MutableState instance that was passed
                // to this builder.
                val homeContent = s1.f_2(28196661, ClickItemRoute(paddingState), true)
                val badResolveSet2 = appModule0.getNavigator(z7.e_2::class.java)
                val homeRoute = Screens.Home::class
                chain.addDestination(z7.f_2(badResolveSet2, homeRoute, homeContent).a())

                // A screen is paired with its content only by position within the block:
                // Screens.Authors here gets ShowBottomBarRouteQ. Moving or swapping a line
                // therefore attaches a screen to a different content.
                val fillScreenBg1 = s1.f_2(-1794990602, ShowBottomBarRouteQ(paddingState), true)
                val badResolveSet3 = appModule0.getNavigator(z7.e_2::class.java)
                val authorsRoute = Screens.Authors::class
                chain.addDestination(z7.f_2(badResolveSet3, authorsRoute, fillScreenBg1).a())

                val fillScreenBg2 = s1.f_2(676789431, AuthorArchiveRoute(paddingState), true)
                val badResolveSet4 = appModule0.getNavigator(z7.e_2::class.java)
                val authorArchiveRoute = Screens.AuthorArchive::class
                chain.addDestination(z7.f_2(badResolveSet4, authorArchiveRoute, fillScreenBg2).a())

                val videosContent = s1.f_2(-1146397832, ShowBottomBarRouteS(paddingState), true)
                val badResolveSet5 = appModule0.getNavigator(z7.e_2::class.java)
                val videosRoute = Screens.Videos::class
                chain.addDestination(z7.f_2(badResolveSet5, videosRoute, videosContent).a())

                val galleriesContent = s1.f_2(1325382201, ShowBottomBarRouteT(paddingState), true)
                val galleriesNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val galleriesRoute = Screens.Galleries::class
                chain.addDestination(z7.f_2(galleriesNavigator, galleriesRoute, galleriesContent).a())

                val categoryContent = s1.f_2(-497805062, CategoriesRoute(paddingState), true)
                val categoryNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val categoryRoute = Screens.Category::class
                chain.addDestination(z7.f_2(categoryNavigator, categoryRoute, categoryContent).a())

                val bookmarkContent = s1.f_2(1973974971, BookmarkArticleRoute(paddingState), true)
                val bookmarkNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val bookmarkRoute = Screens.BookmarkArticle::class
                chain.addDestination(z7.f_2(bookmarkNavigator, bookmarkRoute, bookmarkContent).a())

                val podcastContent = s1.f_2(150787708, ShowBottomBarRouteW(paddingState), true)
                val podcastNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val podcastRoute = Screens.Podcast::class
                chain.addDestination(z7.f_2(podcastNavigator, podcastRoute, podcastContent).a())

                val podcastCategoryContent = s1.f_2(804986954, PodcastCategoryRoute(paddingState), true)
                val podcastCategoryNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val podcastCategoryRoute = Screens.PodcastCategory::class
                chain.addDestination(z7.f_2(podcastCategoryNavigator, podcastCategoryRoute, podcastCategoryContent).a())

                val podcastDetailContent = s1.f_2(-1018200309, PodcastDetailRoute(paddingState), true)
                val podcastDetailNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val podcastDetailRoute = Screens.PodcastDetail::class
                chain.addDestination(z7.f_2(podcastDetailNavigator, podcastDetailRoute, podcastDetailContent).a())

                val notificationsContent = s1.f_2(1453579724, ShowBottomBarRouteB(paddingState), true)
                val notificationsNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val notificationsRoute = Screens.Notifications::class
                chain.addDestination(z7.f_2(notificationsNavigator, notificationsRoute, notificationsContent).a())

                val detailSliderContent = s1.f_2(-369607539, DetailSliderRoute(paddingState), true)
                val detailSliderNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val detailSliderRoute = Screens.DetailSlider::class
                chain.addDestination(z7.f_2(detailSliderNavigator, detailSliderRoute, detailSliderContent).a())

                // Settings here and Reels further down are the only screens whose contents are
                // built on HideBottomBarRoute types. The other screens in this block use
                // ShowBottomBarRoute types or types named after the screen.
                val settingsContent = s1.f_2(2102172494, HideBottomBarRouteD(paddingState), true)
                val settingsNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val settingsRoute = Screens.Settings::class
                chain.addDestination(z7.f_2(settingsNavigator, settingsRoute, settingsContent).a())

                val fillScreenBg3 = s1.f_2(278985231, JwPlayerRoute(paddingState), true)
                val jwPlayerNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val jwPlayerRoute = Screens.JwPlayerScreen::class
                chain.addDestination(z7.f_2(jwPlayerNavigator, jwPlayerRoute, fillScreenBg3).a())

                val webViewContent = s1.f_2(-1544202032, WebViewRoute(paddingState), true)
                val webViewNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val webViewRoute = Screens.WebView::class
                chain.addDestination(z7.f_2(webViewNavigator, webViewRoute, webViewContent).a())

                val quranContent = s1.f_2(927578001, ShowBottomBarRouteG(paddingState), true)
                val quranNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val quranRoute = Screens.Quran::class
                chain.addDestination(z7.f_2(quranNavigator, quranRoute, quranContent).a())

                val storyContent = s1.f_2(-895609262, StoryRoute(paddingState), true)
                val storyNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val storyRoute = Screens.Story::class
                chain.addDestination(z7.f_2(storyNavigator, storyRoute, storyContent).a())

                val fillScreenBg5 = s1.f_2(1576170771, SearchRoute(paddingState), true)
                val searchNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val searchRoute = Screens.Search::class
                chain.addDestination(z7.f_2(searchNavigator, searchRoute, fillScreenBg5).a())

                val searchDetailContent = s1.f_2(120756649, SearchDetailRoute(paddingState), true)
                val searchDetailNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val searchDetailRoute = Screens.SearchDetail::class
                chain.addDestination(z7.f_2(searchDetailNavigator, searchDetailRoute, searchDetailContent).a())

                val reelsContent = s1.f_2(-1702430614, HideBottomBarRouteL(paddingState), true)
                val reelsNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val reelsRoute = Screens.Reels::class
                chain.addDestination(z7.f_2(reelsNavigator, reelsRoute, reelsContent).a())

                val liveStreamContent = s1.f_2(769349419, ShowBottomBarRouteM(paddingState), true)
                val liveStreamNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val liveStreamRoute = Screens.LiveStream::class
                chain.addDestination(z7.f_2(liveStreamNavigator, liveStreamRoute, liveStreamContent).a())

                val discoverContent = s1.f_2(-1053837844, ShowBottomBarRouteN(paddingState), true)
                val discoverNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val discoverRoute = Screens.Discover::class
                chain.addDestination(z7.f_2(discoverNavigator, discoverRoute, discoverContent).a())

                val broadcastContent = s1.f_2(1417942189, ShowBottomBarRouteO(paddingState), true)
                val broadcastNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val broadcastRoute = Screens.Broadcast::class
                chain.addDestination(z7.f_2(broadcastNavigator, broadcastRoute, broadcastContent).a())

                val sourceDetailContent = s1.f_2(-405245074, SourceDetailRoute(paddingState), true)
                val sourceDetailNavigator = appModule0.getNavigator(z7.e_2::class.java)
                val sourceDetailRoute = Screens.SourceDetail::class
                chain.addDestination(z7.f_2(sourceDetailNavigator, sourceDetailRoute, sourceDetailContent).a())

                // The last four destinations take a different path: a z7.l_2 navigator, m_2
                // instead of z7.f_2, and an extra y_2 argument built from an integer. FullImage,
                // ErrorDialog and PlayerDialog pass 3, while PushDialog alone passes 7.
                val fullImageProperties = y_2(3)
                val fullImageContent = NavigationDestinations.contentLambda17
                val badResolveSet6 = appModule0.getNavigator(z7.l_2::class.java)
                val fullImageRoute = Screens.FullImage::class
                chain.addDestination(m_2(badResolveSet6, fullImageRoute, fullImageProperties, fullImageContent).a())

                val errorDialogProperties = y_2(3)
                val errorDialogContent = NavigationDestinations.contentLambda18
                val errorDialogNavigator = appModule0.getNavigator(z7.l_2::class.java)
                val errorDialogRoute = Screens.ErrorDialog::class
                chain.addDestination(m_2(errorDialogNavigator, errorDialogRoute, errorDialogProperties, errorDialogContent).a())

                val pushDialogContent = NavigationDestinations.contentLambda19
                val pushDialogProperties = y_2(7)
                val badResolveSet7 = appModule0.getNavigator(z7.l_2::class.java)
                val pushDialogRoute = Screens.PushDialog::class
                chain.addDestination(m_2(badResolveSet7, pushDialogRoute, pushDialogProperties, pushDialogContent).a())

                val playerDialogProperties = y_2(3)
                val playerDialogContent = NavigationDestinations.contentLambda20
                val playerDialogNavigator = appModule0.getNavigator(z7.l_2::class.java)
                val playerDialogRoute = Screens.PlayerDialog::class
                chain.addDestination(m_2(playerDialogNavigator, playerDialogRoute, playerDialogProperties, playerDialogContent).a())

                // Branch 0 returns here without reading or writing paddingState.
                return
            }
            else -> {
                // Stores the received integer value in the shared state as Dp
                val imePx = p1 as Int
                // The Int is converted to Float and used directly as the dp amount, so an argument
                // of 24 stores 24.dp. Writing the MutableState lets composables that read
                // paddingState recompose.
                paddingState.value = imePx.toFloat().dp
                return
            }
        }
    }
}
