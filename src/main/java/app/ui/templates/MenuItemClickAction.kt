/*
 * Click handlers for a tab row and a menu list, each a function object that updates shared Compose
 * state and launches scroll or sheet animations on the supplied scope. TabClickAction moves a
 * selected index and scrolls the row and an optional pager. MenuItemClickAction toggles which
 * item's submenu is open and scrolls to that item. For items with a type or with no sub-items, it
 * also records the title, logs analytics, navigates or handles the click, and closes the sheet.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import app.menu2.AnchoredState as MenuSheetState
import app.menu2.navigateToScreen
import app.tabs.TabSelection
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.MenuItem
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.handleClickItem
import com.brivotor.core.util.trackAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabClickAction(
    private val selectedIndex: MutableIntState,
    private val index: Int,
    private val selection: TabSelection?,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val pagerState: PagerState?,
) : () -> Unit {
    /** The tab row's click: no selection holder, so every tap moves the row and the pager. */
    constructor(scope: CoroutineScope, lazyListState: LazyListState, index: Int, pagerState: PagerState?) :
        this(androidx.compose.runtime.mutableIntStateOf(-1), index, null, scope, lazyListState, pagerState) {
        // Secondary constructor bodies run after the property initializers, so this true is not
        // reset by the false default declared below.
        ownsIndex = true
    }

    /** True when the selected index is this action's own, so it cannot tell which tab is current. */
    private var ownsIndex = false

    override fun invoke() {
        // Example: with selectedIndex 2, tapping index 2 only writes "2" to the selection, if
        // there is one, while tapping index 4 stores 4 and animates. When ownsIndex is set, every
        // tap takes the animating branch.
        if (!ownsIndex && selectedIndex.intValue == index) {
            // Re-selecting the current tab only publishes its key
            selection?.selectedKey = index.toString()
        } else {
            selectedIndex.intValue = index
            // One coroutine runs both animations in sequence, so the pager starts moving only
            // after the list scroll finishes.
            scope.launch {
                lazyListState.animateScrollToItem(index)
                pagerState?.animateScrollToPage(index)
            }
        }
    }
}

internal class MenuItemClickAction(
    private val openSheetId: MutableIntState,
    private val index: Int,
    private val scope: CoroutineScope,
    private val item: MenuItem,
    private val lazyListState: LazyListState,
    private val sheetState: MenuSheetState,
) : () -> Unit {

    override fun invoke() {
        // Check if this item's dropdown is already open
        val isSubmenuAlreadyOpen = openSheetId.intValue == index

        // Example: with item 3 open, tapping item 3 stores -1 and closes it, while tapping item 5
        // stores 5.
        openSheetId.intValue = if (isSubmenuAlreadyOpen) -1 else index

        // Item'a scroll yap
        scope.launch {
            lazyListState.animateScrollToItem(index)
        }
        // Items with a type navigate to the matching screen; if findByRoute finds none, the title,
        // analytics event and sheet close still happen. Items with neither a type nor sub-items go
        // through handleClickItem. Items with sub-items only toggle and scroll, and the sheet
        // stays open.
        if (item.type.isNotEmpty()) {
            app.ui.templates.TabMenuScreen.selectedTitle = item.title

            trackAnalyticsEvent(
                "navigation_menu", mapOf(
                    "category_name" to item.title
                )
            )
            Screens.findByRoute(item.type, "")?.let { it1 ->
                navigateToScreen(
                    it1,
                    2
                )
            }
            scope.launch {
                sheetState.close()
            }
        } else if (item.subItems.isNullOrEmpty()) {
            app.ui.templates.TabMenuScreen.selectedTitle = item.title

            trackAnalyticsEvent(
                "navigation_menu", mapOf(
                    "category_name" to item.title
                )
            )
            handleClickItem(
                ClickItemData(
                    item.title,
                    item.external,
                )
            )
            scope.launch {
                sheetState.close()
            }
        }
    }
}
