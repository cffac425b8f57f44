/*
 * Holds the composable bodies for the app's navigation destinations. Most call one screen and take
 * no arguments. contentLambda02 and contentLambda04 wrap earlier lambdas in Surface for animated
 * destinations. The last four read typed route arguments from the back stack entry with toRoute
 * and use a fallback or skip drawing when an argument is null.
 */
package com.brivotor.core.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.authors.AuthorsOfDay
import browse.BrowseScreen
import com.google.gson.Gson
import androidx.compose.foundation.layout.Box as DialogBackground
import app.discover.DiscoverScreen
import config.Constants as ErrorMessage
import feed.FeedScreen
import highlights.HighlightsScreen
import info.InfoScreen
import app.item.ItemScreen
import listing.ListingScreen
import app.livescore.HomeScreen
import app.ui.livestream.LiveStreamContent
import main.AppContent
import overview.OverviewScreen
import app.player2.PlayerRoot
import push.PushPayload
import app.settings.SettingsRoot as SettingsScreen
import app.shimmer.ShowMessage
import app.shimmer.Surface
import app.splash.SplashContent
import app.ui.state.ReelsScreen as StateScreen
import zoom.ZoomableImageDialog

object NavigationDestinations {

    val contentLambda01: @Composable () -> Unit = {
        SplashContent()
    }
    /**
     * Has the receiver and parameter shape of an animated destination body, ignores the entry, and
     * renders contentLambda01 inside Surface.
     */
    val contentLambda02: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        Surface(
            Content = contentLambda01,
        )
    }

    val contentLambda03: @Composable () -> Unit = {
        AppContent()
    }
    /**
     * Same shape as contentLambda02, but Surface wraps contentLambda03 instead.
     */
    val contentLambda04: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        Surface(
            Content = contentLambda03,
        )
    }

    val contentLambda05: @Composable () -> Unit = {
        HomeScreen()
    }

    val contentLambda06: @Composable () -> Unit = {
        AuthorsOfDay()
    }

    val contentLambda07: @Composable () -> Unit = {
        FeedScreen()
    }
    val contentLambda08: @Composable () -> Unit = {
        ListingScreen()
    }

    val contentLambda09: @Composable () -> Unit = {
        OverviewScreen()
    }

    val contentLambda10: @Composable () -> Unit = {
        BrowseScreen()
    }

    val contentLambda11: @Composable () -> Unit = {
        SettingsScreen()
    }

    val contentLambda12: @Composable () -> Unit = {
        InfoScreen()
    }

    val contentLambda13: @Composable () -> Unit = {
        StateScreen()
    }

    val contentLambda14: @Composable () -> Unit = {
        LiveStreamContent()
    }

    val contentLambda15: @Composable () -> Unit = {
        DiscoverScreen()
    }

    val contentLambda16: @Composable () -> Unit = {
        HighlightsScreen()
    }

    /**
     * Decodes Screens.FullImage from the entry and draws a full-size Box before the dialog; a null
     * imgPath reaches ZoomableImageDialog as an empty string.
     */
    val contentLambda17: @Composable (NavBackStackEntry) -> Unit = {
        val dialog = it.toRoute<Screens.FullImage>()
        DialogBackground(
            Modifier.fillMaxSize(1f),
        )
        ZoomableImageDialog(dialog.imgPath ?: "")
    }

    /**
     * Decodes Screens.ErrorDialog; a null errorMessage falls back to the ERROR constant from
     * config.Constants, so a message is always shown.
     */
    val contentLambda18: @Composable (NavBackStackEntry) -> Unit = {
        val dialog = it.toRoute<Screens.ErrorDialog>()
        DialogBackground(
            Modifier.fillMaxSize(1f),
        )
        ShowMessage(dialog.errorMessage ?: ErrorMessage.ERROR)
    }

    /**
     * The push payload travels as a JSON string in the route; when it is null, nothing is composed
     * for this destination.
     */
    val contentLambda19: @Composable (NavBackStackEntry) -> Unit = {
        val pushModelStr = it.toRoute<Screens.PushDialog>().pushModelJson
        if (pushModelStr != null) {
            // A new Gson parses the string into PushPayload on each composition of this lambda;
            // Gson throws on malformed JSON, so a bad route argument fails here.
            val pushModel = Gson().fromJson(pushModelStr, PushPayload::class.java)
            ItemScreen(pushModel)
        }
    }

    /**
     * A null videoID reaches PlayerRoot as an empty string.
     */
    val contentLambda20: @Composable (NavBackStackEntry) -> Unit = {
        val videoID = it.toRoute<Screens.PlayerDialog>().videoID
        PlayerRoot(videoID ?: "")
    }
}
