/*
 * Draws the title variant of an exposed dropdown: an anchor row with the view model's
 * selectedTitle (empty when null) and a down arrow, plus a menu whose entries come from
 * TitleDropdownItems. It matches the live-score dropdown in structure but uses regular-weight
 * text, the dropdownText and dropdownMenuBackground colors, wider padding and no marquee. The menu
 * is shown while expanded.value is true, dismissal writes false into that same state, and the item
 * list also receives that state.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.menu2.minPercentToDp
import app.menu2.minScreenFractionToDp
import app.menu2.spToTextUnit
import app.livescore.LiveScoreViewModel
import app.ui.components.HorizontalSpacer
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
        private fun ExposedDropdownMenuBoxScope.ExposedDropdownTitleContent(
            expanded: MutableState<Boolean>,
            item: LiveScoreViewModel,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .menuAnchor()
                    .padding(horizontal = minPercentToDp(3.0f), vertical = minPercentToDp(2.0f)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This text has no weight modifier, so it is only as wide as its content and the
                // arrow sits right after the title rather than at the row's end. With Visible
                // overflow and no marquee, a long title is neither shortened with an ellipsis nor
                // scrolled.
                Text(
                    text = item.selectedTitle ?: "",
                    color = LocalAppColors.current.dropdownText,
                    fontSize = minPercentToDp(3.5f).spToTextUnit(),
                    fontFamily = FontUtils.toFontWeight("regular"),
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                )
                HorizontalSpacer(1.25f, Modifier)
                Image(
                    painter = painterResource(R.drawable.live_score_down),
                    contentDescription = "",
                    modifier = Modifier
                        .size(minPercentToDp(3.2f)),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.dropdownText)
                )
            }

            // The menu is 0.4 of the screen wide, set through minScreenFractionToDp, whatever the
            // width of the anchor row.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .width(minScreenFractionToDp(0.4f))
                    .background(LocalAppColors.current.dropdownMenuBackground, RectangleShape),
            ) {
                TitleDropdownItems(expanded, item)
            }
        }
