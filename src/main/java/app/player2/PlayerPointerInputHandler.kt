/*
 * A pointer-input handler that detects taps and passes each tap's Offset to the callback that c4_2
 * returns for the ConfigState and 2. PlayerContent attaches it to its close icon.
 */
package app.player2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PlayerPointerInputHandler(
    private val viewModel: ConfigState
) : PointerInputEventHandler {

    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = androidx.compose.runtime.c4_2(viewModel, 2) as (Offset) -> Unit
        )
    }
}
