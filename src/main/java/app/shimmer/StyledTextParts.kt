package app.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import app.menu2.FontSizeRange

/** StyledText's first container: a new text starts again from sizeRange.max. Draws nothing. */
@Suppress("UNCHECKED_CAST")
internal fun ContentLambda(text: String, sizeRange: FontSizeRange, size: MutableFloatState): (Composer, Int) -> Unit {
    val content: @Composable () -> Unit = {
        LaunchedEffect(text) { size.floatValue = t3.p_2.c(sizeRange.max) }
    }
    return content as (Composer, Int) -> Unit
}

/**
 * StyledText's second container: AutoSizeText's SteppedText with the compiled form's states; sizes are
 * packed TextUnits, overflow is TextOverflow's index and color is the packed Color.
 */
@Suppress("UNCHECKED_CAST")
internal fun ContentLambda3(
    lineHeight: Long, modifier: Modifier, text: String, color: Long, fontFamily: FontFamily?, letterSpacing: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, sizeRange: FontSizeRange, style: TextStyle?,
    size: MutableFloatState, settled: MutableState<Any?>,
): (Composer, Int) -> Unit {
    val content: @Composable () -> Unit = {
        SteppedText(
            text, sizeRange, modifier, Color(color.toULong()), fontFamily, letterSpacing, lineHeight, overflow, softWrap,
            maxLines, style, size, settled,
        )
    }
    return content as (Composer, Int) -> Unit
}
