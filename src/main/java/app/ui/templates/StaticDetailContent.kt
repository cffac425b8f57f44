/*
 * Renders a static info block as a padded, centered column with the renderer's default background,
 * a small top spacer, then TemplateItemContent filled from the Static model and the timing
 * arguments.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Static
import app.menu2.MenuUtils
import ui.screen.builder.WidgetRenderer

@Composable
fun StaticDetailContent(
   config: Config,
   staticInfo: Static,
   remainingTime: Long,
   total: Int,
   code: String
) {
   Column(
      modifier = MenuUtils.applyPadding(
         Modifier.background(WidgetRenderer.defaultColor, RectangleShape),
         config.widget.padding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally)
   {
      // The spacer keeps a gap of minPercentToDp(2f) above the item content.
      Spacer(modifier = Modifier.height(MenuUtils.minPercentToDp(2f)))
      // Arguments map by position rather than by meaning: showWebView feeds theme, description
      // feeds timestamp, remainingTime feeds bitmap, total feeds region and code feeds season; the
      // title is abbreviated before it becomes holdedValue.
      TemplateItemContent(
         theme = staticInfo.showWebView,
         timestamp = staticInfo.description,
         bitmap = remainingTime,
         region = total,
         season = code,
         holdedValue = MenuUtils.abbreviateText(staticInfo.title)
      )
   }
}
