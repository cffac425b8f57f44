/*
 * Composable lambda that draws the info bar's city name with StyledText, using the theme's city
 * text colour, the medium font family and a font size range between two adaptive sizes.
 */
package app.ui.templates

import com.brivotor.core.domain.model.InfoBar
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors
import app.ui.typography.fontFamilyFor
import app.menu2.adaptiveSize
import app.menu2.toSp
import app.shimmer.StyledText
import app.menu2.FontSizeRange
import androidx.compose.runtime.Composer

class CityTitleContent2(
    private val city: InfoBar.CityList?
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the low two bits of changed equal 2 and the composer is skipping, the caller
        // reports no change, so the previous output is kept and the body is not run.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null city falls back to a fixed name instead of leaving the title empty.
            val name = city?.name ?: "\u0130STANBUL"
            val color = (composer.consume(LocalAppColors.local) as AppColors).infoBarCityText
            val fontFamily = fontFamilyFor("medium")
            composer.compose { StyledText(
                name,
                FontSizeRange(toSp(adaptiveSize(2.5f)), toSp(adaptiveSize(3.0f))),
                null,
                color,
                fontFamily,
                0L,
                0L,
                2,
                false,
                1,
                null,
            ) }
        }
    }

}
