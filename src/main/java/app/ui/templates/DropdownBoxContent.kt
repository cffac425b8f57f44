/*
 * Draws the anchor row of a live-score exposed dropdown and the menu attached to it, for use
 * inside an ExposedDropdownMenuBox. The row shows the view model's selectedTitle, or nothing when
 * it is null, followed by a tinted down arrow. The menu's visibility follows the shared expanded
 * state, and its entries come from LiveScoreDropdownItems, which receives the same state and view
 * model.
 */
package app.ui.templates

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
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

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
        private fun ExposedDropdownMenuBoxScope.DropdownBoxContent(expanded: MutableState<Boolean>, item: LiveScoreViewModel) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .menuAnchor()
                    .padding(horizontal = minPercentToDp(2.5f), vertical = minPercentToDp(1.25f)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.selectedTitle ?: "",
                    modifier = Modifier
                        .weight(1.0f)
                        .basicMarquee(),

                    color = LocalAppColors.current.liveScoreText,
                    fontSize = minPercentToDp(3.5f).spToTextUnit(),
                    fontFamily = FontUtils.toFontWeight("bold"),
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                )
                HorizontalSpacer(1.25f, Modifier)
                // The arrow is tinted with the same liveScoreText color as the title, so both take
                // their color from the theme together.
                Image(
                    painter = painterResource(R.drawable.live_score_down),
                    contentDescription = "",
                    modifier = Modifier
                        .size(minPercentToDp(3.2f)),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.liveScoreText)
                )
            }

            // Visibility follows expanded.value, and dismissing writes false back into it; nothing
            // in this function sets it to true.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .width(minScreenFractionToDp(0.4f))
                    .background(LocalAppColors.current.liveScoreMenuBackground, RectangleShape),
            ) {
                LiveScoreDropdownItems(expanded, item)
            }
        }
