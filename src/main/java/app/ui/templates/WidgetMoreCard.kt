/*
 * Builds a full-width row styled from config.widgetMore, with a theme-dependent background, label
 * text at the start and a tinted arrow image at the end. SpaceBetween pushes the two children to
 * opposite edges, and tapping the row runs a click action built from the config.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor
import app.menu2.MenuUtils
import app.ui.typography.FontUtils
import app.compat.CaseClickAction
import app.di.DrawableIds

/**
 * Clickable card row with the widget's "more" text and an arrow icon.
 */
@Composable
fun ColumnScope.WidgetMoreCard(config: Config) {
   val cfg = config.widgetMore
   // Modifier order matters: whatever themeAwareBackground adds sits under the padding, and
   // clickable comes after the padding, so the touch and ripple area is the content inside the 2.5
   // horizontal and 1.25 vertical inset. Each click builds a new CaseClickAction with the config
   // and 10, then invokes it at once.
   Row(
      modifier = MenuUtils.themeAwareBackground(Modifier
         .fillMaxWidth(), cfg.bgColorDark, cfg.bgColorLight)
         .padding(MenuUtils.minPercentToDp(2.5f), MenuUtils.minPercentToDp(1.25f))
         .clickable(onClick = { CaseClickAction(config, 10)() }),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
   ) {
      val fontSize = MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(cfg.fontSize))
      val fontType = FontUtils.toFontWeight(cfg.fontType)

      Text(
         text = cfg.text,
         color = getThemeColor(cfg.fontColorDark, cfg.fontColorLight),
         fontSize = fontSize, fontFamily = fontType,
         textAlign = TextAlign.Center)
      // The text and the arrow use the same getThemeColor pair, so the icon tint follows the text
      // color; the size is a screen fraction of cell.ratio / 25, so a ratio of 5 passes 0.2.
      Image(
         painter = painterResource(DrawableIds.exchange_right),
         contentDescription = "",
         modifier = Modifier.size(MenuUtils.minScreenFractionToDp(config.cell.ratio / 25f)),
         contentScale = ContentScale.Fit,
         colorFilter = ColorFilter.tint(getThemeColor(cfg.fontColorDark, cfg.fontColorLight)))
   }
}
