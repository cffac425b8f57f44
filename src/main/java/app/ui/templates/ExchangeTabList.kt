/*
 * Renders one tab per exchange graphic, titled by its name, or by an empty string when the entry
 * or its name is null. The tab whose position equals selectedIndex is highlighted. Each tab stacks
 * a centered title over a thin bottom indicator line. When selected, both switch to the selected
 * color and the title changes from medium to bold. The lambda passed with each tab's modifier
 * writes that tab's index into selectedIndex, and the next recomposition moves the highlight
 * there.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.v0_2
import app.ui.typography.LocalAppColors
import app.ui.typography.fontFamilyOf
import app.menu2.dpToSp
import app.menu2.percentDp
import app.livescore.ExchangeGraphicsViewModel

internal fun ExchangeTabList(exchangeModel: ExchangeGraphicsViewModel): @Composable () -> Unit = {
    exchangeModel.exchangeGraphics.map { it?.name.orEmpty() }.forEachIndexed { index, title ->
        val selected = selectedIndex.intValue == index
        Box(
            modifier = v0_2.z(Modifier.fillMaxWidth().height(percentDp(11f))) {
                selectedIndex.intValue = index
            }
        ) {
            Text(
                text = title,
                color = if (selected) LocalAppColors.current.tabSelected else LocalAppColors.current.tabUnselectedText,
                fontSize = dpToSp(percentDp(3.5f)),
                fontFamily = fontFamilyOf(if (selected) "bold" else "medium"),
                modifier = Modifier.align(Alignment.Center)
            )
            // Indicator line under the tab
            Box(
                modifier = Modifier.height(percentDp(0.25f)).fillMaxWidth()
                    .background(
                        if (selected) LocalAppColors.current.tabSelected else LocalAppColors.current.tabUnselectedIndicator
                    )
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
