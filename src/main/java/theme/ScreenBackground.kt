package theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/** The background of the screen being shown; the browser sets it when it opens. */
var screenBackground: Color by mutableStateOf(Color.Unspecified)
