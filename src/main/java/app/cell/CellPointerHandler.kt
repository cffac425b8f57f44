/*
 * Feeds tap positions from Compose pointer input into two states owned by the caller.
 */
package app.cell

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Dokunmaları dinleyip konumu ve basılma durumunu state'lere yazan işaretçi dinleyicisi. */
class CellPointerHandler(
    private val padPosition: MutableState<Offset?>,
    private val isPadPressed: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // onTap fires only for a completed tap, not for drags or long presses. This handler only
        // ever sets isPadPressed to true, so the state's owner has to reset it.
        detectTapGestures(onTap = { offset ->
            padPosition.value = offset
            isPadPressed.value = true
        })
    }
}
