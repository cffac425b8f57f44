package app.shimmer

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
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
 * StyledText's second container: draws the text at size, stepping it down by sizeRange.step while
 * it overflows (not below sizeRange.min); it is drawn once settled is true. Sizes are packed
 * TextUnits; overflow is TextOverflow's index (2 ellipsis, else clip); color is the packed Color.
 */
@Suppress("UNCHECKED_CAST")
internal fun ContentLambda3(
    lineHeight: Long, modifier: Modifier, text: String, color: Long, fontFamily: FontFamily?, letterSpacing: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, sizeRange: FontSizeRange, style: TextStyle?,
    size: MutableFloatState, settled: MutableState<Any?>,
): (Composer, Int) -> Unit {
    val content: @Composable () -> Unit = {
        val min = t3.p_2.c(sizeRange.min)
        val step = t3.p_2.c(sizeRange.step)
        Text(
            text,
            modifier.drawWithContent { if (settled.value == true) drawContent() },
            color = Color(color.toULong()),
            fontSize = size.floatValue.sp,
            fontFamily = fontFamily,
            letterSpacing = t3.p_2(letterSpacing).unit,
            lineHeight = t3.p_2(lineHeight).unit,
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = { layout ->
                if (layout.hasVisualOverflow && size.floatValue - step >= min) size.floatValue -= step else settled.value = true
            },
            style = style ?: LocalTextStyle.current,
        )
    }
    return content as (Composer, Int) -> Unit
}
