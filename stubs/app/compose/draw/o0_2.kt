// Stand-in for androidx.compose.ui.text.TextStyle's compiled defaults constructor (Compose UI text 1.9.4), colors as
// raw longs: o0_2(color, fontSize, ..., background, ..., mask) builds a TextStyle of color, fontSize and background.
package app.compose.draw

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

@Suppress("UNUSED_PARAMETER")
fun o0_2(
    color: Long, fontSize: TextUnit, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, background: Long,
    textAlign: Int, lineHeight: Long, textIndent: Any?, mask: Int,
): TextStyle = TextStyle(color = Color(color.toULong()), fontSize = fontSize, background = Color(background.toULong()))
