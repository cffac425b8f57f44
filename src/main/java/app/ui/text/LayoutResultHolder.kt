package app.ui.text

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/** Holds a text's latest layout; null until the text has been laid out once. */
class LayoutResultHolder {
    var layoutResult: PlacedTextLayout? = null
}

/** A text layout and, once it is placed, where it sits on screen. */
class PlacedTextLayout(val value: TextLayoutResult) {
    var coordinates: LayoutCoordinates? = null
}
