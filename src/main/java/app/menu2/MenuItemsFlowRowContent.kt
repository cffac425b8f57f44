/*
 * Composable flow-row body that emits one clickable image per menu item. It sizes each image from
 * MenuUtils screen-percentage helpers. The click action for each item is a MenuItemClickAction,
 * remembered and rebuilt only when the item, the scope or the menu state changes.
 */
package app.menu2

import app.drawer.MenuItemAction as MenuItemClickAction
import androidx.compose.ui.graphics.painter.Painter
import com.brivotor.core.domain.model.MenuItem

class MenuItemsFlowRowContent(
    val menuItems: ArrayList<MenuItem>,
    val scope: lv.d0_2,
    val menuState: AnchoredState
) : Function3<j0.m0_2, androidx.compose.runtime.k_2, Int, Unit> {

    override fun invoke(flowRowScope: j0.m0_2, composer: androidx.compose.runtime.k_2, changedFlags: Int) {
        // The group is skipped only when bit 0 is clear, bit 4 is set and the composer allows
        // skipping. For example, 16 can skip but 17 always recomposes.
        if ((changedFlags and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val items: ArrayList<MenuItem> = this.menuItems
        for (menuItem in items) {
            val painter = (@androidx.compose.runtime.Composable { MenuUtils.rememberImagePainter(menuItem.image) } as (androidx.compose.runtime.Composer, Int) -> Painter)(composer, 0)
            val modifier = androidx.compose.foundation.layout.f_2.r(
                androidx.compose.ui.Modifier,
                MenuUtils.minPercentToDp(25.0f),
                MenuUtils.minPercentToDp(11.0f)
            )
            // The replace group gives each loop pass its own remembered slot for that item's click
            // action.
            composer.startReplaceGroup(123494008)
            val changed = composer.changedInstance(menuItem) or composer.changedInstance(this.scope)
            val menuState = this.menuState
            val changed2 = changed or composer.changed(menuState)
            var rememberedValue: Any? = composer.rememberedValue()
            // On first composition the slot is still Empty, so an action is created even though
            // nothing has changed.
            if (changed2 || rememberedValue == androidx.compose.runtime.Composer.Empty) {
                rememberedValue = MenuItemClickAction(menuItem, 0, this.scope, menuState)
                composer.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as Function0<*>
            composer.endReplaceGroup()
            d0.s0_2.a(painter, "", androidx.lifecycle.v0_2.z(modifier, onClick), null, null, 0.0f, null, composer, 48, 120)
        }
    }
}
