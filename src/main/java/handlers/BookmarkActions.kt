package handlers

import androidx.compose.runtime.MutableState
import app.config.currentAppFlavor
import app.menu2.PreferenceStore
import com.brivotor.core.App
import kotlin.jvm.internal.Ref

/**
 * Bookmark icon clicks, chosen by kind. Kind 1 toggles an agenda item: its "\"id\"," piece is added to
 * or removed from the stored BOOKMARK_AGENDA_NEW list as it is at the tap (another card's icon may have
 * changed it since this one was composed; the drawer badge counts its commas), and the holder and the
 * icon's state follow.
 */
class BookmarkActions(
    private val bookmarks: Ref.ObjectRef<String>,
    private val kind: Int,
    private val state: MutableState<Boolean>,
    private val filter: String
) : () -> Unit {
    override fun invoke() {
        if (kind != 1) return
        val entry = "\"$filter\","
        val preferences = App.instance.getSharedPreferences("sp_" + currentAppFlavor().name, 0)
        val stored = preferences.getString("BOOKMARK_AGENDA_NEW", "") as String
        val updated = if (state.value) stored.replace(entry, "") else stored + entry
        PreferenceStore.putPreference("BOOKMARK_AGENDA_NEW", updated, preferences)
        bookmarks.element = updated
        state.value = !state.value
    }
}
