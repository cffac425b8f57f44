/*
 * Draws a row of astrology entries from data.astrology, each a column with a round tappable icon
 * above a name label, sized and coloured from config. Highlighting depends on two shared states:
 * an entry gets the selected colours only while selectedIndex equals its position and selected is
 * true. Tapping an icon runs an AstrologyClickAction built from the entry, its index and the
 * title, selection and background state holders supplied by the caller.
 */
package app.ui.templates

import app.menu2.minPercentToDp
import app.menu2.quarterStepToDp
import app.menu2.spToTextUnit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.palette.SelectedItemDark
import app.ui.palette.SelectedItemLight
import com.brivotor.core.util.isDarkTheme
import com.brivotor.core.util.getThemeColor
import app.menu2.MenuUtils.toHexColor as colorToHex
import app.menu2.MenuUtils.NetworkImage
import app.menu2.themeAwareBackground as applyBackground

class AstrologyListContent(
    private val config: com.brivotor.core.domain.model.Config,
    private val data: com.brivotor.core.domain.model.Data,
    private val selectedIndex: androidx.compose.runtime.MutableIntState,
    private val selected: androidx.compose.runtime.MutableState<Boolean>,
    private val titleState: androidx.compose.runtime.MutableState<String>,
    private val bgDarkState: androidx.compose.runtime.MutableState<String>,
    private val bgLightState: androidx.compose.runtime.MutableState<String>
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        Row(
            modifier = Modifier.Companion.clip(RoundedCornerShape(quarterStepToDp(config.cell.radius))),
        ) {
            // A null list draws an empty row; each entry's list position is the index compared
            // with selectedIndex.
            data.astrology?.forEachIndexed { index, astrology ->
                // The selected entry gets the highlight colours instead of the cell background
                val bgDark = if (selectedIndex.intValue == index && selected.value) colorToHex(SelectedItemDark) else config.cell.bgColorDark
                val bgLight = if (selectedIndex.intValue == index && selected.value) colorToHex(SelectedItemLight) else config.cell.bgColorLight
                Column(
                    modifier =
                        Modifier.Companion
                            .fillMaxWidth()
                            .applyBackground(bgDark, bgLight)
                            .padding(vertical = quarterStepToDp(config.cell.spacer)),
                    horizontalAlignment = Alignment.Companion.CenterHorizontally,
                ) {
                    // Keyed on the entry and its index, so the action is rebuilt only when either
                    // changes; the state holders themselves are passed, not their current values.
                    val onClick =
                        remember(astrology, index) {
                            AstrologyClickAction(
                                astrology,
                                index,
                                titleState,
                                selected,
                                bgDarkState,
                                bgLightState,
                                selectedIndex,
                            )
                        }
                    // The circle always uses the plain cell colours, so selection shows only in
                    // the column around it; clipping before clickable keeps the click ripple
                    // inside the circle.
                    Box(
                        modifier =
                            Modifier.Companion
                                .size(minPercentToDp(16F))
                                .clip(CircleShape)
                                .applyBackground(
                                    config.cell.bgColorDark,
                                    config.cell.bgColorLight,
                                ).clickable(onClick = { onClick.invoke() }),
                    ) {
                        // The theme picks one icon field; if that field is null no image is drawn,
                        // even when the other variant is set, leaving an empty circle.
                        val icon = if (isDarkTheme()) astrology.icon_dark else astrology.icon
                        if (icon != null) {
                            NetworkImage(
                                icon,
                                Modifier.Companion
                                    .size(minPercentToDp(16F))
                                    .align(Alignment.Companion.Center),
                            )
                        }
                    }
                    // A missing name becomes an empty string, so the label is still laid out under
                    // the icon.
                    Text(
                        astrology.name ?: "",
                        color = getThemeColor(config.title.fontColorDark, config.title.fontColorLight),
                        fontSize = spToTextUnit(quarterStepToDp(config.title.fontSize)),
                    )
                }
            }
        }
    }
}
