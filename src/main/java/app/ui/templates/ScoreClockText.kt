/*
 * Shows a score clock in a box sized from the clock's stored pixel dimensions converted to dp. The
 * hours, minutes and seconds are read from the clock's int states, each is passed through
 * padTwoZeros, and they are joined into one bold line. Because these values are read during
 * composition, the text redraws when the clock's states change.
 */
package app.ui.templates

import app.menu2.MenuUtils
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import i1.dc_2
import app.ui.typography.LocalAppColors
import app.ui.typography.FontUtils
import app.score.ScoreClock

/**
 * Skor saati metni — üç sayacı ':' ile ayrılmış olarak gösterir.
 */
class ScoreClockText(private val clock: ScoreClock) {

    @Composable
    fun Content() {
        // The size comes from clock.size.value in pixels, and each axis is converted with pxToDp.
        Box(
            modifier = Modifier.size(
                MenuUtils.pxToDp(clock.size.value.width),
                MenuUtils.pxToDp(clock.size.value.height),
            )
        ) {
            // The font size is a fixed 4 through minPercentToDp, and the text is limited to one
            // line with an ellipsis, so a box that is too narrow cuts off the end of the time.
            dc_2.b(
                text = "${MenuUtils.padTwoZeros(clock.time.hours.intValue)}:${MenuUtils.padTwoZeros(clock.time.minutes.intValue)}:${
                    MenuUtils.padTwoZeros(clock.time.seconds.intValue)
                }",
                color = LocalAppColors.current.scoreClock,
                fontSize = MenuUtils.spToTextUnit(
                    MenuUtils.minPercentToDp(
                        4f
                    )
                ),
                fontFamily = FontUtils.toFontWeight("bold"),
                lineHeight = Dp4.toSp(
                    4f
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
