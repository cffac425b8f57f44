/*
 * Reusable composable lambdas for a tab row: an indicator that follows the selected period, and a
 * full-size overlay that fades in and out with widget visibility. Both read ExchangeWidget state,
 * so they recompose when that state changes.
 */
package app.ui.templates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import app.menu2.MenuUtils
import app.ui.typography.LocalAppColors

object TabComposables {

   /**
    * Indexes tabPositions with ExchangeWidget.selectedPeriodIndex, so the index must be below the
    * tab count or the lookup throws IndexOutOfBoundsException.
    */
   val tabIndicatorContent: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
      val index = ExchangeWidget.selectedPeriodIndex.intValue
      TabRowDefaults.Indicator(
         modifier = Modifier.tabIndicatorOffset(tabPositions[index]),
         height = MenuUtils.minPercentToDp(0.7f),
         color = LocalAppColors.current.indicatorColor
      )
   }

   /**
    * Fills all the space it is given with a fixed color on a rectangle; it serves as the
    * AnimatedVisibility content below.
    */
   val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
      Box(
         modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99CCCCCC), RectangleShape)
      )
   }

   /**
    * Shows the overlay only while ExchangeWidget.isWidgetShown is true, fading in and out over 250
    * ms each way.
    */
   val animatedTabContent: @Composable () -> Unit = {
      val showWidget = ExchangeWidget.isWidgetShown.value
      AnimatedVisibility(
         visible = showWidget,
         modifier = Modifier.semantics { },
         enter = fadeIn(tween(250)),
         exit = fadeOut(tween(250)),
         content = animatedVisibilityContent
      )
   }
}
