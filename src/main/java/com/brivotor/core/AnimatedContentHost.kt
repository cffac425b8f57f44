/*
 * Shows the main content, with the player bar, animated in only while the shared player state
 * holds a playlist.
 */
package com.brivotor.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import player.playerState as state

@Composable
fun ColumnScope.AnimatedContentHost(activity: MainActivity) {
    AnimatedVisibility(
        visible = state.playlist != null
    ) { MainContent(activity) }
}
