/*
 * Draws the anchor and popup of an exposed dropdown: a row with the selected tournament's name and
 * a down arrow, and a menu of string options below it. The open state lives in the shared expanded
 * MutableState, which the menu reads and resets to false on dismiss. The menu entries are
 * delegated to StringDropdownItems, which receives the same options, view model and state.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.di.DrawableIds
import app.menu2.MenuUtils
import app.livescore.LiveScoreViewModel
import app.ui.components.HorizontalSpacer

class DropdownMenuContent(
    val expanded: MutableState<Boolean>,
    val options: List<String>,
    val selectedItem: LiveScoreViewModel
) :
    @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(p1: ExposedDropdownMenuBoxScope) {
        with(p1) {
            // menuAnchor marks this row as the element ExposedDropdownMenu positions itself
            // against, so the popup opens next to the row.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .menuAnchor()
                    .padding(
                        horizontal = MenuUtils.minPercentToDp(2.5f),
                        vertical = MenuUtils.minPercentToDp(1.25f)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When no tournament is selected, or it has no name, the label is an empty string
                // and only the arrow remains visible.
                val selected = selectedItem.getSelectedTournament()?.name ?: ""

                // Overflow is Visible with maxLines 1, so a long name stays on one line without an
                // ellipsis.
                Text(
                    text = selected,
                    color = LocalAppColors.current.primaryText,
                    fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.5f)),
                    fontFamily = FontUtils.toFontWeight("bold"),
                    overflow = TextOverflow.Visible,
                    maxLines = 1
                )

                HorizontalSpacer(1.25f, Modifier)

                // The arrow is decorative, so it has an empty content description; it is tinted
                // with the same primaryText color as the label.
                Image(
                    painter = painterResource(DrawableIds.live_score_down),
                    contentDescription = "",
                    modifier = Modifier.size(MenuUtils.minPercentToDp(3.2f)),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.primaryText)
                )
            }

            // Reading the state here ties recomposition to changes of expanded, so the menu opens
            // or closes whenever another holder writes the value.
            val showExpanded = expanded.value

            // Dismissing only clears expanded; any change of selection is left to
            // StringDropdownItems.
            ExposedDropdownMenu(
                expanded = showExpanded,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .width(MenuUtils.minScreenFractionToDp(0.4f))
                    .background(LocalAppColors.current.background),
                content = { StringDropdownItems(options, selectedItem, expanded) }
            )
        }
    }
}
