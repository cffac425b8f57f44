/*
 * Holds a placeholder route body that fills the whole destination with an empty box.
 */
package app.shimmer

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

object RouteComposables {
    val defaultRouteContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        Box(Modifier.fillMaxSize())
    }
}
