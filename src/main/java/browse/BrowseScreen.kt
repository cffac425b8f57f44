package browse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The Notifications tab's screen (Screens.Notifications).
 * NavigationDestinations draws it; the recovered code has no content of its own for this screen,
 * so it only takes the route's area.
 */
@Composable
fun BrowseScreen() {
    Box(Modifier.fillMaxSize())
}
