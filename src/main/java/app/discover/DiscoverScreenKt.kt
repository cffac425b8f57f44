/*
 * Renders Menu with the category-discover API link, the Discover screen title and the DISCOVER
 * action callback.
 */
package app.discover

import androidx.compose.runtime.Composable
import app.shimmer.ActionCallback
import app.menu.Menu
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getApiLinks

@Composable
fun DiscoverScreen() {
    Menu(
        url = getApiLinks().categoryDiscover,
        title = Screens.Discover.title,
        actionCallback = ActionCallback.DISCOVER
    )
}
