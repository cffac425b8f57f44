package highlights

import androidx.compose.runtime.Composable
import app.shimmer.ActionCallback
import app.menu.Menu
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getApiLinks

/**
 * The Broadcast tab's screen (Screens.Broadcast).
 * NavigationDestinations draws it: the shared menu with the first config's categoryBroadcast list, as Discover's screen does.
 */
@Composable
fun HighlightsScreen() {
    Menu(
        url = getApiLinks().categoryBroadcast,
        title = Screens.Broadcast.title,
        actionCallback = ActionCallback.GENERAL
    )
}
