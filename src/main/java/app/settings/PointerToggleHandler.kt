package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

/**
 * Pointer input handler that passes taps on to [TapToggle] for [selected].
 */
internal class PointerToggleHandler(
    private val selected: MutableState<Boolean>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures keeps listening until this pointer input is cancelled; each tap goes
        // to TapToggle with kind 0.
        detectTapGestures(onTap = TapToggle(selected, 0))
    }
}
