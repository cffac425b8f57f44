/*
 * Holds a fixed set of text styles, each built by CategoryChipRow.textStyle from a font resource,
 * a weight and a size. Six of them share size 12 and step from Light to Black. The italic style
 * uses Normal weight at size 8.
 */
package splash

import androidx.compose.ui.text.font.FontWeight
import app.util.CategoryChipRow
import app.di.FontIds

/**
 * These properties are created together when the object is first accessed.
 */
object SplashTypography {

    val lightCaption = CategoryChipRow.textStyle(
        FontIds.sfprodisplay_light,
        FontWeight.Light,
        12
    )

    val regularCaption = CategoryChipRow.textStyle(
        FontIds.sfprodisplay_regular,
        FontWeight.Normal,
        12
    )

    val mediumCaption = CategoryChipRow.textStyle(
        FontIds.sfprodisplay_medium,
        FontWeight.Medium,
        12
    )

    val semiboldCaption = CategoryChipRow.textStyle(
        FontIds.sfprodisplay_semibold,
        FontWeight.SemiBold,
        12
    )

    val boldCaption = CategoryChipRow.textStyle(
        FontIds.sfprodisplay_bold,
        FontWeight.Bold,
        12
    )

    val blackCaption = CategoryChipRow.textStyle(
        FontIds.sfprodisplay_black,
        FontWeight.Black,
        12
    )

    /**
     * Only the font resource sets the italic shape here, since the weight passed is Normal.
     */
    val italicCaption = CategoryChipRow.textStyle(
        FontIds.sfprodisplay_italic,
        FontWeight.Normal,
        8
    )
}
