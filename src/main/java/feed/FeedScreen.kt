package feed

import androidx.compose.runtime.Composable
import app.shimmer.ActionCallback
import app.menu.Menu
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getApiLinks

/**
 * The Videos tab's screen (Screens.Videos).
 * NavigationDestinations draws it: the shared menu with the first config's categoryVideos list, as Discover's screen does.
 */
@Composable
fun FeedScreen() {
    Menu(
        url = getApiLinks().categoryVideos,
        title = Screens.Videos.title,
        actionCallback = ActionCallback.GENERAL
    )
}
