package app.shimmer

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.menu2.FontSizeRange

/**
 * StyledText as Kotlin callers write it, in the order of the compiled form (StyledTextKt): the text
 * starts at sizeRange.max and steps down by sizeRange.step until it fits, never below
 * sizeRange.min; it is drawn once the size is settled. Sizes, spacing and heights are packed
 * TextUnits (0 for none); overflow is TextOverflow's index (1 clip, 2 ellipsis).
 */
@Composable
fun StyledText(
    text: String,
    sizeRange: FontSizeRange,
    modifier: Modifier? = null,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    lineHeight: Long = 0L,
    overflow: Int = 2,
    softWrap: Boolean = false,
    maxLines: Int = 1,
    style: TextStyle? = null,
) {
    val max = t3.p_2.c(sizeRange.max)
    val size = remember(text, sizeRange) { mutableFloatStateOf(max) }
    val settled = remember(text, sizeRange) { mutableStateOf<Any?>(false) }
    SteppedText(
        text, sizeRange, modifier ?: Modifier, color, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
        maxLines, style, size, settled,
    )
}

/** Draws [text] at [size], stepping it down by sizeRange.step while it overflows (not below sizeRange.min); drawn once [settled] is true. */
@Composable
internal fun SteppedText(
    text: String, sizeRange: FontSizeRange, modifier: Modifier, color: Color, fontFamily: FontFamily?,
    letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, style: TextStyle?,
    size: MutableFloatState, settled: MutableState<Any?>,
) {
    val min = t3.p_2.c(sizeRange.min)
    val step = t3.p_2.c(sizeRange.step)
    Text(
        text,
        modifier.drawWithContent { if (settled.value == true) drawContent() },
        color = color,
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
