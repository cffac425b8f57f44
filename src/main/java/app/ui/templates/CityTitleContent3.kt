/*
 * Renders the city list's name, or the fixed name "İSTANBUL" when no city list is given, with
 * ScaledText in the theme's text colour and the regular font.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar
import app.shimmer.StyledText as ScaledText
import app.ui.typography.LocalAppColors
import app.ui.typography.fontFamilyOf
import app.menu2.FontSizeRange as TextSizeRange
import app.menu2.MenuUtils as UiUtils

class CityTitleContent3(
    val cityList: InfoBar.CityList?,
    val config: Config,
) {
    @Composable
    fun Content() {
        val cityName = cityList?.name ?: "İSTANBUL"
        val textColor = LocalAppColors.current.textColor
        val fontFamily = fontFamilyOf("regular")
        // The size range runs from cell ratio / 20 to cell ratio / 15, each passed through
        // ratioValue before conversion. For a ratio of 300 that is 15 to 20 before scaling.
        ScaledText(
            cityName,
            TextSizeRange(
                UiUtils.toTextUnit(UiUtils.ratioValue(config.cell.ratio / 20)),
                UiUtils.toTextUnit(UiUtils.ratioValue(config.cell.ratio / 15)),
            ),
            null,
            textColor,
            fontFamily,
            0L,
            0L,
            2,
            false,
            1,
            null,
        )
    }
}
