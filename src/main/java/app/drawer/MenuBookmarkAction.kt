/*
 * Implements a zero-argument callable whose `kind` chooses one of four actions, reading its three
 * untyped fields `subject`, `argument` and `target` under a different cast in each branch. Kind 0
 * logs a social-media click, dispatches the item's external link, and closes the anchored drawer
 * from a coroutine. Kind 1 hides a sheet on the main dispatcher. Kind 2 removes one bookmark id
 * from the stored bookmark string, prunes matching cards from a view model's list and rebuilds
 * that view model's "ids" query parameter. Any other kind selects a tournament, clears a
 * visibility flag and loads standings.
 */
package app.drawer

import androidx.compose.runtime.MutableState
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.LiveScore
import com.brivotor.core.domain.model.MenuItem
import app.menu.MenuViewModel as CommonPageViewModel
import com.brivotor.core.util.handleClickItem
import com.brivotor.core.util.trackAnalyticsEvent as logEvent
import i1.r9_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livescore.LiveScoreViewModel
import app.menu2.AnchoredState
import app.menu2.PreferenceStore.getPreferences as preferences
import app.menu2.PreferenceStore.putPreference as savePreference
import sheet.SheetController
import app.screen.BaseViewModel

// Several small callbacks sharing one class; `kind` selects which one runs.
class MenuBookmarkAction(
    val subject: Any?,
    val kind: Int,
    val argument: Any?,
    val target: Any?
) : () -> Any {

    /**
     * Maps its arguments into the kind 1 layout (sheetState as subject, scope as argument,
     * controller as target), so callers of the sheet-hide action never pass the kind themselves.
     */
    constructor(scope: CoroutineScope, sheetState: r9_2, controller: SheetController) :
        this(sheetState, 1, scope, controller)

    /**
     * Each branch casts the fields to the types it expects, so a kind paired with differently
     * typed fields fails with a ClassCastException inside that branch.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val clickTab = subject as MenuItem
                val title = clickTab.title
                // The event name is fixed, and the item's title is sent as platform_name.
                logEvent("socialmedia_click", mapOf("platform_name" to title))
                handleClickItem(
                    ClickItemData(
                        external = clickTab.external
                    )
                )
                // The close runs in a coroutine launched on the scope held in `argument`, so
                // invoke returns Unit before the drawer has finished closing.
                val state = target as AnchoredState
                (argument as CoroutineScope).launch {
                    state.close()
                }
                Unit
            }
            1 -> {
                val scope = argument as CoroutineScope
                val sheetState = subject as r9_2
                val controller = target as SheetController
                // Dispatchers.Main makes the hide run on the main thread whatever the scope's own
                // dispatcher is.
                scope.launch(Dispatchers.Main) {
                    controller.hide(sheetState)
                }
                Unit
            }
            2 -> {
                val preferences = preferences()
                val bookmarksType = String::class
                // With the type fixed to String::class, the getString branch supplies the value,
                // which is empty when the key has never been written.
                val localData: String = when (bookmarksType) {
                    String::class -> preferences.getString("BOOKMARK_AGENDA_NEW", "") as String
                    Int::class -> preferences.getInt("BOOKMARK_AGENDA_NEW", -1) as String
                    Boolean::class -> preferences.getBoolean("BOOKMARK_AGENDA_NEW", false) as String
                    Float::class -> preferences.getFloat("BOOKMARK_AGENDA_NEW", -1.0f) as String
                    Long::class -> preferences.getLong("BOOKMARK_AGENDA_NEW", -1L) as String
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                val editPreferences = preferences()
                val clickTab = subject as String
                // Only an entry written as the quoted id followed by a comma is removed; for
                // example, "\"12\",\"34\"," with clickTab "12" becomes "\"34\",".
                savePreference(
                    "BOOKMARK_AGENDA_NEW",
                    localData.replace("\"$clickTab\",", ""),
                    editPreferences
                )

                // The copy holds the same Data objects, and their card lists are pruned in place
                // before the view model's list is cleared and refilled from the copy; a null view
                // model or list skips all of this.
                val itemsToDelete = ArrayList<Data>()
                val tabViewModel = argument as BaseViewModel<*>?
                tabViewModel?.dataList?.value?.let {
                    itemsToDelete.addAll(it)
                    itemsToDelete.forEach { itd ->
                        (itd.news as MutableList<com.brivotor.core.domain.model.CardData>?)?.removeIf { it1 ->
                            it1.id.toString() == clickTab
                        }
                    }
                }
                tabViewModel?.dataList?.value?.clear()
                tabViewModel?.dataList?.value?.addAll(itemsToDelete)

                val queryParams: MutableMap<String, String> = LinkedHashMap()
                val storedPreferences = preferences()
                val storedType = String::class
                // The key is read again after the save, so the emptiness check sees the string
                // with the id already removed.
                val storedBookmarks: String = when (storedType) {
                    String::class -> storedPreferences.getString("BOOKMARK_AGENDA_NEW", "") as String
                    Int::class -> storedPreferences.getInt("BOOKMARK_AGENDA_NEW", -1) as String
                    Boolean::class -> storedPreferences.getBoolean("BOOKMARK_AGENDA_NEW", false) as String
                    Float::class -> storedPreferences.getFloat("BOOKMARK_AGENDA_NEW", -1.0f) as String
                    Long::class -> storedPreferences.getLong("BOOKMARK_AGENDA_NEW", -1L) as String
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                val noBookmarks = storedBookmarks.isEmpty()
                val currentPreferences = preferences()
                val currentType = String::class
                val currentBookmarks: String = when (currentType) {
                    String::class -> currentPreferences.getString("BOOKMARK_AGENDA_NEW", "") as String
                    Int::class -> currentPreferences.getInt("BOOKMARK_AGENDA_NEW", -1) as String
                    Boolean::class -> currentPreferences.getBoolean("BOOKMARK_AGENDA_NEW", false) as String
                    Float::class -> currentPreferences.getFloat("BOOKMARK_AGENDA_NEW", -1.0f) as String
                    Long::class -> currentPreferences.getLong("BOOKMARK_AGENDA_NEW", -1L) as String
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                // For example, a stored "\"34\"," becomes "[\"34\",]".
                val bracketedIds = "[$currentBookmarks]"
                // When no bookmarks remain, ";" is sent in place of an empty bracket pair.
                queryParams["ids"] = if (noBookmarks) ";" else bracketedIds
                (tabViewModel as CommonPageViewModel).queryParams = queryParams
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                // The tournament may be null, and it is stored before the view model is asked for
                // its selection.
                val tournament = argument as LiveScore.Tournament?
                val viewModel = subject as LiveScoreViewModel
                viewModel.selectedTournament.value = tournament
                (target as MutableState<Boolean>).value = false
                // The id is read back through getSelectedTournament; when that yields null,
                // standings load for id 52.
                val id = viewModel.getSelectedTournament()?.id
                viewModel.loadStandings(id ?: 52)
                Unit
            }
        }
    }
}
