package overview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The Podcast tab's screen (Screens.Podcast).
 * NavigationDestinations draws it; the recovered code has no content of its own for this screen,
 * so it only takes the route's area.
 */
@Composable
fun OverviewScreen() {
    Box(Modifier.fillMaxSize())
}
