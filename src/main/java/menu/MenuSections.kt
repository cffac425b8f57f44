package menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.v0_2
import app.menu2.AnchoredState
import app.menu2.LeftMenuItemList
import app.menu2.MenuItemContent2
import app.menu2.MenuItemLazyItem
import app.menu2.MenuItemsLazyItem
import app.menu2.MenuUtils
import app.menu2.NormalMenuDrawerCloseCoroutine
import app.ui.templates.MenuItemClickAction
import app.ui.typography.LocalAppColors
import app.ui.typography.LocalAppFont
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.MenuItem
import com.brivotor.core.util.handleClickItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The drawer list's sections, in the order HorizontalMenuContent lays them out: the top logo, the
 * plain menu items, the horizontal image row, the image grid and the single images.
 */

/** The top logo: its image, whose tap closes the drawer. */
fun LazyListScope.footerSection(items: List<MenuItem>, scope: CoroutineScope) {
    items(items) { MenuItemLazyItem(scope, it) }
}

/**
 * Plain menu items: icon and title. A tap runs MenuItemClickAction, which opens an item's sub-items
 * (shown below it while [openIndex] is its index) or follows its link and closes the drawer. A sub-item's
 * tap follows its link and closes the drawer 50 ms later (NormalMenuDrawerCloseCoroutine).
 */
fun LazyListScope.gridSection(
    items: List<MenuItem>,
    openIndex: MutableIntState,
    scope: CoroutineScope,
    listState: LazyListState,
    drawerState: AnchoredState
) {
    itemsIndexed(items) { index, item ->
        val onClick = remember(item, index) { MenuItemClickAction(openIndex, index, scope, item, listState, drawerState) }
        Column(modifier = Modifier.fillMaxWidth().background(LocalAppColors.current.menuItemBackground)) {
            Row(
                modifier = v0_2.z(Modifier.fillMaxWidth().padding(MenuUtils.minPercentToDp(3.0f)), onClick),
                horizontalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(2.0f)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (item.image.isNotEmpty()) {
                    Icon(
                        painter = MenuUtils.rememberIconPainter(item.image),
                        contentDescription = "",
                        modifier = Modifier.size(MenuUtils.minPercentToDp(6.0f)),
                        tint = LocalAppColors.current.text
                    )
                }
                Text(text = item.title, color = LocalAppColors.current.text, style = LocalAppFont.current.itemTitle)
            }
            if (openIndex.intValue == index) {
                for (subItem in item.subItems.orEmpty()) {
                    Text(
                        text = subItem.title,
                        color = LocalAppColors.current.text,
                        style = LocalAppFont.current.itemTitle,
                        modifier = v0_2.z(Modifier.fillMaxWidth().padding(start = MenuUtils.minPercentToDp(11.0f), top = MenuUtils.minPercentToDp(2.0f), bottom = MenuUtils.minPercentToDp(2.0f)), {
                            handleClickItem(ClickItemData(subItem.title, subItem.external))
                            scope.launch(block = NormalMenuDrawerCloseCoroutine(drawerState))
                        })
                    )
                }
            }
        }
    }
}

/** The horizontal grid: one row of clickable images. */
fun LazyListScope.headerSection(items: List<MenuItem>, scope: CoroutineScope, drawerState: AnchoredState) {
    item { LeftMenuItemList(ArrayList(items), scope, drawerState)(this) }
}

/** The image grid: a divider, then tiles that wrap onto as many rows as they need. */
fun LazyListScope.bottomSection(items: List<MenuItem>, scope: CoroutineScope, drawerState: AnchoredState) {
    val tileScope = object : lv.d0_2 { override val coroutineContext = scope.coroutineContext }
    item { MenuItemsLazyItem(ArrayList(items), tileScope, drawerState)(this, currentComposer, 0) }
}

/** The single images, one clickable image a row. */
fun LazyListScope.trailingSection(items: List<MenuItem>, scope: CoroutineScope, drawerState: AnchoredState) {
    items(items) { MenuItemContent2(it, scope, drawerState)(this, currentComposer, 0) }
}
