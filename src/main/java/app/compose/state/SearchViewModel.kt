/*
 * Holds the search query text as a mutable field on a ViewModel.
 */
package app.compose.state

import androidx.lifecycle.ViewModel

class SearchViewModel: ViewModel(){
	@JvmField
	var query:String = ""
}
