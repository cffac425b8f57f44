package app.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Small style helpers the splash screen builds its captions and logo with. */
object CategoryChipRow {
    /** A style in the given font resource and weight, at the given size in sp. */
    fun textStyle(fontId: Int, weight: FontWeight, size: Int): TextStyle =
        TextStyle(fontFamily = FontFamily(Font(fontId, weight)), fontWeight = weight, fontSize = size.sp)

    /** The modifier drawn at the given opacity. */
    fun withAlpha(alpha: Float, modifier: Modifier): Modifier = modifier.alpha(alpha)
}
