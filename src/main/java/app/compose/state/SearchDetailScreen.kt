package app.compose.state

import androidx.compose.runtime.Composable
import com.brivotor.core.ui.navigation.Screens
import app.menu.Menu
import app.shimmer.ActionCallback

@Composable
internal fun SearchDetailContent(
	keychainQuery:String,
	
	) {
	// Built only to read its title, which becomes the subtitle under the query.
	val destination = Screens.SearchDetail(null)
	
	Menu(
		url = keychainQuery,
		title = destination.title,
		queryParams = null,
		actionCallback = ActionCallback.SEARCH_DETAIL
	)
}
