package app.ui.slots

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** On/off state of a switchable slot; the flag callbacks write enabled, readers recompose. */
class SwitchState(enabled: Boolean = true) {
    var enabled by mutableStateOf(enabled)
}
