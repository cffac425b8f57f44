package app.drawer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import app.menu2.AnchoredState
import app.menu2.SheetValue

/**
 * Scrolls the menu back to the top and resets [badgeCount] once the drawer is open.
 */
internal suspend fun LeftMenuOpenEffect(
    drawerState: AnchoredState,
    navController: LazyListState,
    badgeCount: MutableIntState
) {
    // Runs on every drawer value change but acts only once the drawer reports Open.
    if (drawerState.currentValue() == SheetValue.Open) {
        navController.scrollToItem(0, 0)
        // -1 keeps the badge hidden, since BadgeHost shows only positive counts.
        badgeCount.intValue = -1
    }
}
