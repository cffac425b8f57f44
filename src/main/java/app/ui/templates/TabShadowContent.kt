/*
 * Wraps one StreamCell in a Surface whose colour, shadow and optional border show the tab's state.
 * Colours come from LocalAppColors, width and shadow come from the given width and the config, and
 * the font and text size are passed straight through to StreamCell.
 */
package app.ui.templates

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Stream
import com.brivotor.core.util.isDarkTheme
import app.menu2.scaledDp
import app.menu2.toDp
import app.ui.typography.LocalAppColors

class TabShadowContent(
    private val config: Config,
    private val selected: Boolean,
    private val active: Boolean,
    private val itemWidth: Dp,
    private val borderColor: Color,
    private val stream: Stream,
    private val fontWeight: androidx.compose.ui.text.font.FontFamily,
    private val fontSize: Long
) {
    @Composable
    operator fun invoke() {
        val appColors = LocalAppColors.current
        val shadowElevation = toDp(config.cell.shadowRate)
        val activeColor = if (active) appColors.activeCardBackground else appColors.cardBackground
        // Selection wins over activity: a selected tab uses selectedCardBackground whatever active
        // is, an unselected active tab uses activeCardBackground, and only a tab that is neither
        // uses cardBackground.
        val backgroundColor = if (selected) appColors.selectedCardBackground else activeColor
        val sizeModifier = Modifier.width(itemWidth)
        // Çerçeve yalnızca seçili olmayan sekmede ve koyu temada çizilir
        val showBorder = config.cell.borderIsActive && isDarkTheme() && !selected
        val borderedModifier = sizeModifier.border(scaledDp(0.25f), borderColor, RectangleShape)
        val plainModifier = sizeModifier.wrapContentSize()
        // The bordered modifier keeps the fixed width and draws a 0.25 scaled-dp square outline,
        // while the plain one lets the content keep its own measured size inside that width.
        val boxModifier = if (showBorder) borderedModifier else plainModifier
        Surface(
            modifier = boxModifier,
            color = backgroundColor,
            shadowElevation = shadowElevation
        ) {
            StreamCell(selected, config, stream, appColors, active, fontWeight, fontSize)(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
