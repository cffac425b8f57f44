/*
 * Implements a zero-argument callable whose `kind` picks one of four actions over the untyped
 * fields `subject`, `argument` and `target`. Kind 0 handles a drawer menu click: it navigates by
 * route, ignores parents that have sub-items, blocks the bookmark link with a toast when nothing
 * is stored, and otherwise records the title, dispatches the link and closes the drawer. Kind 1
 * hides a sheet on the main dispatcher. Kind 2 returns the result of a list-state helper, and any
 * other kind sets the selected group, clears a flag and logs it.
 */
package app.drawer

import androidx.compose.foundation.lazy.layout.w1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n0_2
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.MenuItem
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.handleClickItem
import com.brivotor.core.util.logDebug as printLog
import com.brivotor.core.util.showToast
import i1.r9_2
import config.ExternalLinkType as BookmarkKey
import app.config.ConfigKey
import config.Constants as ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l0.h0_2
import app.livescore.LiveScoreViewModel
import app.menu2.AnchoredState
import app.menu2.navigateToScreen
import app.ui.templates.TabMenuScreen.selectedTitle
import sheet.SheetController

// Several small callbacks sharing one class; `kind` selects which one runs.
class MenuItemAction(
    val subject: Any?,
    val kind: Int,
    val argument: Any?,
    val target: Any?
) : () -> Any {

    constructor(scope: CoroutineScope, sheetState: r9_2, controller: SheetController) :
        this(sheetState, 1, scope, controller)

    /**
     * Kind 2 returns whatever l0.o_2 returns; every other branch returns Unit.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val clickTab = subject as MenuItem
                val scope = argument as CoroutineScope
                val state = target as AnchoredState
                // A non-empty type is treated as a route: navigation happens only when findByRoute
                // finds a screen, but the drawer closes either way and the rest of the branch is
                // skipped.
                if (clickTab.type.isNotEmpty()) {
                    val selectedScreen = Screens.findByRoute(clickTab.type, "")

                    selectedScreen?.let { screen ->
                        navigateToScreen(screen)
                    }
                    scope.launch {
                        state.close()
                    }
                    return Unit
                }

                // An item with sub-items returns without dispatching anything or closing the
                // drawer.
                if (clickTab.subItems.isNullOrEmpty().not()) {
                    return Unit
                }

                if (clickTab.external.contains(BookmarkKey.BOOKMARK_ARTICLE.value())) {
                    // Reads the same bookmark key that MenuBookmarkAction edits, from a private
                    // preferences file whose name is "sp_" plus the current config name.
                    val preferences = App.instance().getSharedPreferences("sp_" + ConfigKey.current().name, 0)
                    val bookmarksType = String::class
                    val bookmarks: String = when (bookmarksType) {
                        String::class -> preferences.getString("BOOKMARK_AGENDA_NEW", "") as String
                        Int::class -> preferences.getInt("BOOKMARK_AGENDA_NEW", -1) as String
                        Boolean::class -> preferences.getBoolean("BOOKMARK_AGENDA_NEW", false) as String
                        Float::class -> preferences.getFloat("BOOKMARK_AGENDA_NEW", -1.0f) as String
                        Long::class -> preferences.getLong("BOOKMARK_AGENDA_NEW", -1L) as String
                        else -> throw UnsupportedOperationException("Not yet implemented")
                    }
                    // Each stored entry ends with a comma, so "\"12\"," counts 1 and an empty
                    // string counts 0, which shows the toast and leaves the drawer open.
                    val count = bookmarks.count { it == ',' }
                    if (count == 0) {
                        showToast(ErrorMessage.GENERIC)
                        return Unit
                    }
                }

                // The title is stored before the click is dispatched.
                selectedTitle = clickTab.title

                handleClickItem(
                    ClickItemData(
                        title = clickTab.title,
                        external = clickTab.external
                    )
                )
                scope.launch {
                    state.close()
                }
                Unit
            }
            1 -> {
                val scope = argument as CoroutineScope
                val sheetState = subject as r9_2
                val controller = target as SheetController
                // Main dispatcher keeps the hide on the main thread.
                scope.launch(Dispatchers.Main) {
                    controller.hide(sheetState)
                }
                Unit
            }
            2 -> {
                val value = (subject as n0_2<*>).value as l0.l_2
                val listState = argument as h0_2
                // Combines the range built from the list state's first visible index with the
                // value read from subject, then passes both, along with the list state and target,
                // to l0.o_2.
                val keyIndexMap = w1_2(w1_2.nearestRange(listState.firstVisibleItemIndex), value)
                l0.o_2(listState, value, target as androidx.compose.foundation.lazy.a_2, keyIndexMap)
            }
            else -> {
                val viewModel = subject as LiveScoreViewModel
                // The group may be null, and the log runs after the flag is cleared, showing what
                // getSelectedGroup reports for the new value.
                viewModel.selectedGroup.value = argument as String?
                (target as MutableState<Boolean>).value = false
                printLog("SelectedGroup " + viewModel.getSelectedGroup())
                Unit
            }
        }
    }
}
