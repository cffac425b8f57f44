package overview

import androidx.compose.runtime.Composable
import app.shimmer.ActionCallback
import app.menu.Menu
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getApiLinks

/**
 * The Podcast tab's screen (Screens.Podcast).
 * NavigationDestinations draws it: the shared menu with the first config's categoryPodcast list, as Discover's screen does.
 */
@Composable
fun OverviewScreen() {
    Menu(
        url = getApiLinks().categoryPodcast,
        title = Screens.Podcast.title,
        actionCallback = ActionCallback.GENERAL
    )
}
