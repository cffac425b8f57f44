/*
 * Builds the drawer menu's content from the item lists and shows it in a LazyColumn driven by the
 * given list state. Each time the drawer's current value changes, it runs LeftMenuOpenEffect,
 * which scrolls to the top and sets the badge count to -1 once the drawer is open.
 */
package app.drawer

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.menu2.AnchoredState
import com.brivotor.core.domain.model.MenuItem
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the menu list and reacts to the drawer opening.
 */
@Composable
internal fun LeftMenuContent(
    socialItems: ArrayList<MenuItem>,
    bookmarks: ArrayList<MenuItem>,
    icons: ArrayList<MenuItem>,
    settingsItems: ArrayList<MenuItem>,
    subMenuList: List<MenuItem>,
    navController: LazyListState,
    scope: CoroutineScope,
    drawerState: AnchoredState,
    menuItems: ArrayList<MenuItem>,
    badgeCount: MutableIntState
) {
    // badgeCount is not a key, so passing a different MutableIntState later does not rebuild the
    // menu content.
    val menuList = remember(
        socialItems, bookmarks, icons, settingsItems,
        subMenuList, navController, scope, drawerState, menuItems,
    ) {
        HorizontalMenuContent(
            badgeCount, socialItems, bookmarks, icons, settingsItems, menuItems,
            subMenuList, navController, scope, drawerState
        )
    }

    LazyColumn(state = navController, content = menuList)

    // Restarts on every drawer-state change; closed states do nothing inside LeftMenuOpenEffect.
    LaunchedEffect(drawerState.currentValue()) {
        LeftMenuOpenEffect(drawerState, navController, badgeCount)
    }
}
