/*
 * Draws the exchange quote at one index of a nullable list: the name on top, then a row with the
 * value and a direction arrow. The direction string picks both a colour and an icon, and that one
 * colour is used for the value text and the icon tint. All text and icon sizes scale from
 * config.cell.ratio. A null entry draws nothing.
 */
package app.ui.templates

import app.menu2.MenuUtils
import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar
import app.ui.typography.LocalAppColors
import app.ui.typography.FontUtils
import app.di.DrawableIds
import androidx.compose.ui.graphics.Color
import app.shimmer.StyledText as styledText
import app.menu2.FontSizeRange as TextSizeRange
import app.ui.components.HorizontalSpacer

class ExchangeRowContent(
    private val exchanges: List<InfoBar.Exchange?>,
    private val config: Config
) {
    @Composable
    fun Content(index: Int) {
        // Null entries are allowed in the list, but an index outside its bounds throws.
        val quote = exchanges[index]

        if (quote != null) {
            Column {
                // A null name is shown as empty text. The size range runs from ratio/20 to
                // ratio/16, so a ratio of 80 gives bounds of 4 and 5 before the ratioToDp
                // conversion.
                styledText(
                    quote.name ?: "",
                    TextSizeRange(
                        MenuUtils.spToTextUnit(MenuUtils.ratioToDp(config.cell.ratio / 20)),
                        MenuUtils.spToTextUnit(MenuUtils.ratioToDp(config.cell.ratio / 16)),
                    ),
                    null,
                    LocalAppColors.current.exchangeName,
                    FontUtils.toFontWeight("medium"),
                    0L,
                    0L,
                    2,
                    false,
                    1,
                    null,
                )

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only "down", "up" and "stable" map to theme colours. Any other direction,
                    // including null, falls to opaque black with the stable icon.
                    val (updateValueColor, updateIcon) = when (quote.direction) {
                        "down" -> Pair(
                            LocalAppColors.current.exchangeDown, DrawableIds.exchange_down,
                        )
                        "up" -> Pair(
                            LocalAppColors.current.exchangeUp, DrawableIds.exchange_up
                        )
                        "stable" -> Pair(LocalAppColors.current.exchangeStable, DrawableIds.exchange_stable)
                        else -> Pair(Color(0xff000000), DrawableIds.exchange_stable)
                    }

                    // The upper bound here is ratio/12, larger than the name's ratio/16, so the
                    // value can be drawn bigger than the name above it. With a ratio of 60, the
                    // name can reach 3.75 and the value 5.
                    styledText(
                        quote.value ?: "",
                        TextSizeRange(
                            MenuUtils.spToTextUnit(MenuUtils.ratioToDp(config.cell.ratio / 20)),
                            MenuUtils.spToTextUnit(MenuUtils.ratioToDp(config.cell.ratio / 12)),
                        ),
                        null,
                        updateValueColor,
                        FontUtils.toFontWeight("bold"),
                        0L,
                        0L,
                        2,
                        false,
                        1,
                        null,
                    )

                    // Adds a small gap so the icon does not touch the value text.
                    HorizontalSpacer(0.5f, Modifier)

                    // The icon's size matches the lower text bound of ratio/20. Tinting with
                    // updateValueColor makes the arrow follow the value's colour whatever the
                    // drawable's own colours are.
                    Image(
                        painter = painterResource(updateIcon),
                        contentDescription = "direction",
                        modifier = Modifier.size(MenuUtils.ratioToDp(config.cell.ratio / 20)),
                        colorFilter = ColorFilter.tint(updateValueColor),
                    )
                }
            }
        }
    }
}
