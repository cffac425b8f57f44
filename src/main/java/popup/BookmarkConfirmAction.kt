package popup

import androidx.compose.runtime.MutableState
import app.config.currentAppFlavor
import app.menu2.PreferenceStore
import app.screen.BaseViewModel
import com.brivotor.core.App

/**
 * The bookmark popup's confirm click: the item's "\"id\"," piece is removed from the stored
 * BOOKMARK_AGENDA_NEW list, the popup closes and the list is loaded again without it.
 */
class BookmarkConfirmAction(
    private val id: String,
    private val kind: Int,
    private val viewModel: BaseViewModel<*>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val preferences = App.instance.getSharedPreferences("sp_" + currentAppFlavor().name, 0)
        val bookmarks = preferences.getString("BOOKMARK_AGENDA_NEW", "") ?: ""
        PreferenceStore.putPreference("BOOKMARK_AGENDA_NEW", bookmarks.replace("\"$id\",", ""), preferences)
        expanded.value = false
        viewModel.fetchData(false)
    }
}
