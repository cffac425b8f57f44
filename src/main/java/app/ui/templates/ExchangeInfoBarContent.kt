/*
 * Renders one item of a lazy list of exchange entries as a column, with the entry's name on top
 * and its value and a direction arrow side by side below it. The lazy list calls invoke with each
 * item index. Every text and icon size scales from config.cell.ratio. The direction string picks
 * both the arrow drawable and the colour that the value and the arrow share.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.components.HorizontalSpacer
import app.di.DrawableIds
import app.menu2.FontSizeRange
import app.menu2.MenuUtils
import app.shimmer.StyledText
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar
import kotlin.jvm.functions.Function4

class ExchangeInfoBarContent(
    private val exchanges: List<InfoBar.Exchange?>,
    private val config: Config
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The index must lie within exchanges, or the list lookup throws.
        val exc = exchanges[index]
        // A null entry emits no UI and leaves an empty slot at this index.
        if (exc == null) return
        val content: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            val textColor = LocalAppColors.current.textPrimary
            // The name's size range runs from ratio/34 to ratio/30 before conversion, so a ratio
            // of 102 gives bounds starting from 3 and 3.4. A missing name shows as empty text.
            StyledText(
                exc.name ?: "",
                FontSizeRange(
                    MenuUtils.spToTextUnit(MenuUtils.minScreenFractionToDp(config.cell.ratio / 34f)),
                    MenuUtils.spToTextUnit(MenuUtils.minScreenFractionToDp(config.cell.ratio / 30))
                ),
                null,
                color = textColor,
                fontFamily = FontUtils.toFontWeight("medium"),
                0L,
                0L,
                2,
                false,
                1,
                null
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                val direction = exc.direction
                // Any direction other than up, down or stable, including null, falls back to the
                // stable arrow with Color.Unspecified as its tint.
                val (iconTint, resId) = when (direction) {
                    "up" -> LocalAppColors.current.exchangeUp to DrawableIds.exchange_up
                    "down" -> LocalAppColors.current.exchangeDown to DrawableIds.exchange_down
                    "stable" -> LocalAppColors.current.exchangeStable to DrawableIds.exchange_stable
                    else -> Color.Unspecified to DrawableIds.exchange_stable
                }
                // The value reuses the direction tint as its text colour. Its upper size bound is
                // ratio/26, which is larger than the name's ratio/30.
                StyledText(
                    exc.value ?: "",
                    FontSizeRange(
                        MenuUtils.spToTextUnit(MenuUtils.minScreenFractionToDp(config.cell.ratio / 34f)),
                        MenuUtils.spToTextUnit(MenuUtils.minScreenFractionToDp(config.cell.ratio / 26))
                    ),
                    null,
                    color = iconTint,
                    fontFamily = FontUtils.toFontWeight("bold"),
                    0L,
                    0L,
                    2,
                    false,
                    1,
                    null
                )
                HorizontalSpacer(0.5f, Modifier)
                // The arrow is square, sized from ratio/42, and recoloured with the same tint as
                // the value.
                Image(
                    painter = painterResource(resId),
                    contentDescription = "direction",
                    modifier = Modifier.size(MenuUtils.minScreenFractionToDp(config.cell.ratio / 42)),
                    colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(iconTint)
                )
            }
        }
        }
        // Runs the content with the caller's Composer and passes 0 as the changed value instead of
        // the incoming one.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
