package app.ui.theme

import androidx.compose.ui.graphics.Color

// Fills of the exchange widget's bars, a pale tone of the up, down and stable text colours.
object ExchangeColors {
    val upFill = Color(0x332E7D32)
    val downFill = Color(0x33C62828)
    val stableFill = Color(0x33757575)
}
