package com.brivotor.core

import androidx.compose.runtime.Composable
import com.brivotor.core.ui.navigation.Screens
import player.playerState as state
import app.di.AppState

// Stops the podcast player once the current route is outside the podcast screens.
@Composable
fun PlayerStopOnNavigate(activity: MainActivity) {
    val currentRoute = AppState.currentRoute()
    // PodcastCategory and PodcastDetail are built with default arguments here only to read their
    // routes.
    if (!listOf(
            Screens.Podcast.route,
            Screens.PodcastCategory().route,
            Screens.PodcastDetail().route
        ).contains(
            currentRoute
        )
    ) {
        activity.playerController.player.stop()
        activity.playerController.stop()
        // Clearing the playlist hides the player area and makes the binding effect unbind the
        // service.
        state = state.copy(playlist = null)
    }
}
