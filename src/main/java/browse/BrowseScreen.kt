package browse

import androidx.compose.runtime.Composable
import app.shimmer.ActionCallback
import app.menu.Menu
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getApiLinks

/**
 * The Notifications tab's screen (Screens.Notifications).
 * NavigationDestinations draws it: the shared menu with the first config's categoryNotifications list, as Discover's screen does.
 */
@Composable
fun BrowseScreen() {
    Menu(
        url = getApiLinks().categoryNotifications,
        title = Screens.Notifications.title,
        actionCallback = ActionCallback.GENERAL
    )
}
