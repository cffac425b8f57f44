/*
 * Renders the small player bar, driven by the activity's player controller.
 */
package com.brivotor.core

import androidx.compose.runtime.Composable
import app.player2.SmallPlayerBar

@Composable
fun AppPlayerContent(activity: MainActivity) {
    SmallPlayerBar(activity.playerController)
}
