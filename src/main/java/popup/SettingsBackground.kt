package popup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/** The settings screen's background, set from its layout config's dark or light colour. */
var settingsBackgroundColor: Color by mutableStateOf(Color.Transparent)
