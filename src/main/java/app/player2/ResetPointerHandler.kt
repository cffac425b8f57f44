/*
 * Watches every pointer event in the Main pass and sets the shared offset back to zero on each
 * release, leaving presses and moves alone.
 */
package app.player2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Resets the offset state to Offset.Zero whenever a pointer is released. */
internal class ResetPointerHandler(private val stateHolder: MutableState<Offset>) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            var event = awaitPointerEvent(PointerEventPass.Main)
            // The loop has no exit of its own and stops when the handler's coroutine is cancelled.
            while (true) {
                if (event.type == PointerEventType.Release) {
                    stateHolder.value = Offset.Zero
                }
                event = awaitPointerEvent(PointerEventPass.Main)
            }
        }
    }
}
