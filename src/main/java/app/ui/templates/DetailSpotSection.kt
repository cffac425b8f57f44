/*
 * Renders the spot text of a Data item's detail section inside a WidgetScreen, with colour, font
 * and size taken from config.spot.
 */
package app.ui.templates

import app.menu2.MenuUtils
import app.menu2.quarterStepToDp
import app.menu2.spToTextUnit
import app.shimmer.WidgetScreen
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.getFontSizeOffset
import com.brivotor.core.util.getThemeColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.typography.FontUtils

@Composable
fun showDetailSpot(data: Data) {
    // Emits nothing if the section, a non-empty spot text or the config is missing.
    val section = data.detailSpot ?: return
    val spotText = section.spot?.takeIf { it.isNotEmpty() } ?: return
    val config = data.config ?: return

    // Adds the user font offset to the configured size before converting it. Line height is always
    // 1.25 times the resulting size.
    val fontSize = spToTextUnit(quarterStepToDp(config.spot.fontSize + getFontSizeOffset()))

    WidgetScreen(config = config) {
        Text(
            text = spotText,
            color = getThemeColor(config.spot.fontColorDark, config.spot.fontColorLight),
            fontFamily = FontUtils.toFontWeight(config.spot.fontType),
            fontSize = fontSize,
            lineHeight = fontSize * 1.25
        )
    }
}
