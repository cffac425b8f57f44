/*
 * Shows the search menu for a query, giving Menu the route of Screen.Search(null) and the
 * SEARCH_DETAIL menu type.
 */
package app.compose.state

import androidx.compose.runtime.Composable
import com.brivotor.core.ui.navigation.Screens as Screen
import app.menu.Menu
import app.shimmer.ActionCallback as MenuType

object SearchBar{

    @JvmStatic
    @Composable
    fun SearchField(searchQuery: String){
        val navigator: Screen = Screen.Search(null)


        Menu(searchQuery, navigator.route, MenuType.SEARCH_DETAIL)
    }
}
