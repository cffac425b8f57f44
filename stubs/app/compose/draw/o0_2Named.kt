// Stand-in for androidx.compose.ui.text.TextStyle's constructor (Compose UI text 1.9.4) in the named form the Kotlin
// callers write (app/settings2/NewsUrlField): o0_2(color = raw long, fontSize, fontFamily) builds that TextStyle.
// The compiled positional form is in o0_2.kt beside this file.
package app.compose.draw

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

fun o0_2(color: Long, fontSize: TextUnit, fontFamily: FontFamily?): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = fontSize, fontFamily = fontFamily)
