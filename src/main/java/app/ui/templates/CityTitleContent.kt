/*
 * Renders the city title as styled text when invoked with a composer. It shows the city list's
 * name, or the literal fallback when the list or its name is null, in the cityTitle colour from
 * LocalAppColors with regular weight. Text is capped at two lines and placed in a FontSizeRange
 * whose bounds scale with the cell ratio from config. When the changed bits and composer.skipping
 * allow it, the whole body is skipped and the previous output stays.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar
import app.shimmer.StyledText as StyledTextKit
import app.ui.typography.AppColors
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.FontSizeRange
import app.menu2.MenuUtils

class CityTitleContent(
    val cityList: InfoBar.CityList?,
    val config: Config
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The skip needs both conditions: the low two bits of changed equal to 2 and
        // composer.skipping returning true; otherwise the text is composed again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val cityName = cityList?.name ?: "İSTANBUL"
            val textColor = (composer.consume(LocalAppColors.local) as AppColors).cityTitle
            val fontWeight = FontUtils.toFontWeight("regular")
            // Both size bounds are derived from the same cell ratio, so the upper bound is always
            // twice the fraction given for the lower one.
            val cellConfig = config
            // Text size scales between ratio/20 and ratio/10 of the cell
            composer.compose { StyledTextKit(
                cityName,
                FontSizeRange(
                    MenuUtils.spToTextUnit(MenuUtils.minScreenFractionToDp(cellConfig.cell.ratio / 20)),
                    MenuUtils.spToTextUnit(MenuUtils.minScreenFractionToDp(cellConfig.cell.ratio / 10))
                ),
                null, textColor, fontWeight, 0L, 0L, 2, false, 1, null
            ) }
        }
    }
}
