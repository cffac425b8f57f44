package app.compose.state

import androidx.compose.runtime.Composable
import com.brivotor.core.ui.navigation.Screens
import app.menu.MenuContainer
import app.shimmer.ActionCallback

@Composable
internal fun SearchDetailContent(
	keychainQuery:String,
	
	) {
	// Built only to read its title, which becomes the subtitle under the query.
	val destination = Screens.SearchDetail(null)
	
	MenuContainer.Menu(
		title = keychainQuery,
		subtitle = destination.title,
		content = null,
		callback = ActionCallback.SEARCH_DETAIL
	)
}
