/*
 * Renders one tab as a full-width box whose background and title colour depend on whether the tab
 * is selected, with the title drawn by an Android view. The background comes from themedBackground
 * using the dark and light colours for the current selection state. A TabClickAction built from
 * scope, list state, index and callbacks is attached through the box modifier. The action, the
 * view factory and the update object are remembered on their inputs, so new instances are made
 * only when those inputs change.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ui.titleColor as configColor
import com.brivotor.core.domain.cellmodel.TabData
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor as colorByTheme
import kotlinx.coroutines.CoroutineScope
import app.menu2.MenuUtils as UiUtils

class TabCardContent(
    val isSelected: Boolean,
    val cell: Config.Cell,
    val scope: CoroutineScope,
    val listState: l0.h0_2,
    val index: Int,
    val callbacks: n0.m0_2?,
    val config: Config,
    val tabData: TabData,
) {
    @Composable
    fun Content() {
        // themedBackground receives both the dark and the light colour; the selection state
        // decides whether the normal or the deselected pair is passed.
        val tabColor = UiUtils.themedBackground(
            Modifier
                .fillMaxWidth(1f),
            if (isSelected) {
                cell.bgColorDark
            } else {
                cell.bgColorDarkDeselect
            },
            if (isSelected) {
                cell.bgColorLight
            } else {
                cell.bgColorLightDeselect
            },
        )
        val tabColorModifier = androidx.lifecycle.v0_2.z(
            tabColor,
            remember(
                scope, listState, index, callbacks
            ) {
                TabClickAction(scope, listState, index, callbacks)
            }
        )
        Box(modifier = tabColorModifier) {
            // Selected tabs take configColor's result for the dark title colour. Deselected tabs
            // take colorByTheme's pick from the dark and light deselect colours.
            val baseColor =
                configColor(
                    config,
                    config.title.fontColorDark,
                )
            val fontColorDeselect =
                colorByTheme(
                    config.title.fontColorDarkDeselect,
                    config.title.fontColorLightDeselect,
                )
            val finalColor =
                if (isSelected) {
                    baseColor
                } else {
                    fontColorDeselect
                }
            // The factory is keyed on the colour as well, so switching selection gives a new
            // factory instance.
            val factory =
                remember(config, isSelected, tabData, finalColor) {
                    TabTitleViewFactory(config, isSelected, tabData, finalColor)
                }
            // Padding is start 3.1, top 1.4, end 3.1 and bottom 1.8 scaled dp, which leaves
            // slightly more room below the title than above it, and the view is centred in the
            // box.
            val padding =
                Modifier
                    .padding(
                        UiUtils.scaledDp(3.1f),
                        UiUtils.scaledDp(1.4f),
                        UiUtils.scaledDp(3.1f),
                        UiUtils.scaledDp(1.8f),
                    ).align(Alignment.Center)
            // Keyed only on finalColor, so a new update object appears only when the title colour
            // changes.
            val update =
                remember(finalColor) {
                    TabTitleViewUpdate(finalColor)
                }
            AndroidView(
                factory = factory,
                modifier =
                    padding,
                update = update,
            )
        }
    }
}
