package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

/** Set by [VersionTapDetector] after ten quick taps on the version row. */
val developerOptionsVisible: MutableState<Boolean> = mutableStateOf(false)

/**
 * Tap callback selected by [kind]: kind 0 flips [selected], any other kind sets it.
 */
class TapToggle(
    private val selected: MutableState<Boolean>,
    private val kind: Int
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        selected.value = if (kind == 0) !selected.value else true
    }
}
