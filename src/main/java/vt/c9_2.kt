package vt

import androidx.compose.ui.unit.TextUnit
import app.menu2.lineHeightFor

/** The same line height as [TextMetrics.lineHeight], under the name the top bar uses. */
object c9_2 {
    @JvmStatic
    fun a(percent: Float): TextUnit = lineHeightFor(percent)
}
