package listing

import androidx.compose.runtime.Composable
import app.shimmer.ActionCallback
import app.menu.Menu
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getApiLinks

/**
 * The Galleries tab's screen (Screens.Galleries).
 * NavigationDestinations draws it: the shared menu with the first config's categoryGalleries list, as Discover's screen does.
 */
@Composable
fun ListingScreen() {
    Menu(
        url = getApiLinks().categoryGalleries,
        title = Screens.Galleries.title,
        actionCallback = ActionCallback.GENERAL
    )
}
