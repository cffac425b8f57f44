/*
 * Renders one row of a lazy settings list: the item at the given index is picked, and its type
 * value chooses a row composable. Each row gets the current config plus the colors, layout or
 * search text it needs.
 */
package app.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import constants.SettingsType as MenuItemType
import app.ui.typography.AppColors
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.LayoutConfig
import com.brivotor.core.domain.model.MenuItem
import kotlin.jvm.internal.Ref

class MenuItemRenderer(
    private val items: List<MenuItem>,
    private val config: Ref.ObjectRef<Config>,
    private val colors: AppColors,
    private val layoutConfig: LayoutConfig,
    private val searchQuery: State<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        // Types with no branch render nothing, since the when has no else.
        when (item.type) {
            MenuItemType.FONT_SIZE.value -> SettingsItemRow(item, config.element, colors)
            // Reading searchQuery.value here makes this row recompose when the query changes.
            MenuItemType.SWITCH_NOTIFY.value -> MenuRow(searchQuery.value, item, config.element, layoutConfig)
            MenuItemType.SWITCH_THEME.value -> MenuRow(searchQuery.value, item, config.element, layoutConfig)
            MenuItemType.CONTACT_US.value -> MenuRow(searchQuery.value, item, config.element, layoutConfig)
            MenuItemType.STATIC.value -> MenuRow(searchQuery.value, item, config.element, layoutConfig)
            MenuItemType.VERSION.value -> VersionItem(item, config.element, colors)
        }
    }
}
