/*
 * Draws a horizontal strip of image tiles, one per menu item, inside a lazy list item. Tapping a
 * tile runs a MenuItemAction built from that item together with the shared coroutine scope and
 * drawer state. The instance is called like a composable through its operator invoke, and an empty
 * item list draws no row at all.
 */
package app.menu2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.drawer.MenuItemAction
import app.ui.typography.LocalAppColors
import androidx.compose.foundation.layout.f_2.g as applyFraction
import app.menu2.MenuUtils.rememberImagePainter as rememberUrlPainter
import com.brivotor.core.domain.model.MenuItem
import kotlinx.coroutines.CoroutineScope

class LeftMenuItemList (
        private val items: ArrayList<MenuItem>,
        private val scope: CoroutineScope,
        private val drawerState: AnchoredState,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {

            if (items.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 8.dp, top = 2.dp, bottom = 2.dp)
                    , horizontalArrangement = Arrangement.spacedBy(2.dp)
                    , verticalAlignment = Alignment.CenterVertically
                ) {

                    // Each click action is remembered with item, scope and drawerState as keys, so
                    // it is rebuilt only when one of them changes between recompositions.
                    items.forEach { item ->
                        val onClick = remember(item, scope, drawerState) {
                            MenuItemAction(item, 0, scope, drawerState)
                        }
                        // Each tile is 14 dp tall with the theme's focusMenuItem colour behind it,
                        // and the whole box is the click target, not just the image.
                        Box(
                            modifier = applyFraction(1f, Modifier.height(14.dp))
                                .background(
                                    color = LocalAppColors.current.focusMenuItem,
                                    shape = RectangleShape
                                )
                                .clickable { onClick() }
                        ) {

                            // The image is loaded from item.image through rememberUrlPainter and
                            // uses the title as its accessibility description; the 2 dp padding
                            // leaves the coloured background showing around it.
                            Image(
                                painter = rememberUrlPainter(
                                    item.image,
                                ), contentDescription = item.title
                                , modifier = Modifier
                                    .padding(2.dp)
                                    .fillMaxWidth()
                            )
                        }
                    }
                }
            }
    }
}
