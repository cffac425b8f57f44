/*
 * Reruns the service binding effect on first composition and each time the shared playlist
 * changes.
 */
package com.brivotor.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import player.playerState as state

@Composable
fun PodcastServiceEffectHost(activity: MainActivity) {
    LaunchedEffect(state.playlist) {
        activity.PodcastServiceBindingEffect()
    }
}
