/*
 * Renders the title of a Data item's detail-title section inside a WidgetScreen, with font and
 * size from config.title.
 */
package app.ui.templates

import app.menu2.MenuUtils
import ui.titleColor as resolveTextColor
import app.menu2.quarterStepToDp
import app.menu2.spToTextUnit
import app.shimmer.WidgetScreen
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.getFontSizeOffset
import app.ui.typography.FontUtils
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun showDetailTitle(data: Data) {
    // A missing section, an empty or null title, or a missing config makes this emit nothing.
    val section = data.detailTitle ?: return
    val title = section.title?.takeIf { it.isNotEmpty() } ?: return
    val config = data.config ?: return

    // Size is the configured title size plus the user font offset, and line height follows at 1.25
    // times it. The colour comes from resolveTextColor, given the whole config.
    val fontSize = spToTextUnit(quarterStepToDp(config.title.fontSize + getFontSizeOffset()))

    WidgetScreen(config = config) {
        Text(
            text = title,
            color = resolveTextColor(config, config.title.fontColorDark),
            fontFamily = FontUtils.toFontWeight(config.title.fontType),
            fontSize = fontSize,
            lineHeight = fontSize * 1.25
        )
    }
}
