/*
 * Lays out the main screen as a column: the navigation graph in a full-width box, then three
 * surfaces. These hold the route-based player stop, the service binding effect and the animated
 * player content.
 */
package com.brivotor.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivotor.core.ui.navigation.NavGraph
import j0.s_2
import app.shimmer.Surface as ContentSurface
import app.di.AppState

@Composable
fun MainScaffoldContent(activity: MainActivity, paddingValues: PaddingValues) {
    Column {
        Box(
            modifier = s_2.a(Modifier.fillMaxWidth())
        ) {
            NavGraph(activity.navController, AppState.isInfoVisible)
        }
        ContentSurface {
            // Each recomposition re-checks the current route and stops playback once it is outside
            // the podcast screens.
            PlayerStopOnNavigate(activity)
        }
        ContentSurface {
            PodcastServiceEffectHost(activity)
        }
        ContentSurface {
            AnimatedContentHost(activity)
        }
    }
}
