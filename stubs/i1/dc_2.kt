// Stand-in for androidx.compose.material3.TextKt (material3 of Compose 1.9.4): b = Text(String). The positional form
// takes the raw values the compiled code passes (font size, letter spacing and line height as longs, the color as a long or a Color, the
// overflow as an int, the text align boxed) and a mask of defaulted parameters counted over the full Text parameter
// list; the named form takes the real types.
package i1

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object dc_2 {
    /** a_6 = LocalTextStyle. */
    @JvmField val a_6 = androidx.compose.material3.LocalTextStyle

    private fun textUnit(raw: Long): TextUnit {
        val v = Float.fromBits(raw.toInt())
        return when (raw and 0xFF00000000L) {
            0x100000000L -> v.sp
            0x200000000L -> v.em
            else -> TextUnit.Unspecified
        }
    }

    private fun overflow(raw: Int): TextOverflow = when (raw) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** Runs [content] in the caller's composition, as the compiled code calls a composable with its composer. */
    private fun Composer.compose(content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(this, 1)
    }

    /** Kotlin callers pass the font size as a TextUnit: it is packed as the compiled code passes it. */
    fun b(
        text: String, modifier: Modifier?, color: Any, fontSize: TextUnit, fontStyle: FontStyle?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: s3.h_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = b(
        text, modifier, color, packed(fontSize), fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    private fun packed(unit: TextUnit): Long = (unit.value.toRawBits().toLong() and 0xFFFFFFFFL) or when {
        unit.isSp -> 0x100000000L
        unit.isEm -> 0x200000000L
        else -> 0L
    }

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: FontStyle?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: s3.h_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composer.compose {
            val textStyle = if (given(16) && style != null) style else androidx.compose.material3.LocalTextStyle.current
            Text(
                text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (!given(2)) Color.Unspecified else color as? Color ?: Color((color as Long).toULong()),
                fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(9)) textAlign?.align else null,
                lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) overflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15)) onTextLayout else null,
                style = textStyle,
            )
        }
    }

    /** The named form called on the object itself, with the color as its raw long. */
    @Composable
    operator fun invoke(
        text: String, modifier: Modifier = Modifier, color: Long = Color.Unspecified.value.toLong(),
        fontSize: TextUnit = TextUnit.Unspecified, fontFamily: FontFamily? = null,
    ) = b(text, modifier, Color(color.toULong()), fontSize, fontFamily)

    @Composable
    fun b(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified, fontFamily: FontFamily? = null, textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE,
    ) {
        Text(
            text, modifier, color, fontSize = fontSize, fontFamily = fontFamily, textAlign = textAlign, lineHeight = lineHeight,
            overflow = overflow, maxLines = maxLines,
        )
    }

    /** Kotlin callers that pass the line height as a TextUnit (the font size as a TextUnit or its raw long). */
    fun b(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: s3.h_2?, lineHeight: TextUnit, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = b(
        text, modifier, color, if (fontSize is TextUnit) packed(fontSize) else fontSize as Long, fontStyle, fontFamily,
        letterSpacing, textAlign, packed(lineHeight), overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, defaults,
    )
}
