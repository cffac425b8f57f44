package vt

import androidx.compose.ui.unit.TextUnit
import app.menu2.lineHeightFor

/** Line heights for text sized in percent of the shorter screen side. */
object TextMetrics {
    /** The line height of text [percent] in size: 1.25 times its scaled size. */
    @JvmStatic
    fun lineHeight(percent: Float): TextUnit = lineHeightFor(percent)
}
