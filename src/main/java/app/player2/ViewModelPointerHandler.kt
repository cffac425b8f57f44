/*
 * Hands this pointer input scope to a0_2.w, together with a DragOffsetHandler built from the
 * player state and the shared offset holder.
 */
package app.player2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.leanback.widget.a0_2

/** Forwards pointer input to a DragOffsetHandler for the drag offset. */
internal class ViewModelPointerHandler(
    private val playerState: ConfigState,
    private val stateHolder: MutableState<Offset>
) : PointerInputEventHandler {
    /**
     * A new DragOffsetHandler is built each time this handler runs.
     */
    override suspend fun PointerInputScope.invoke() {
        a0_2.w(this, DragOffsetHandler(playerState, stateHolder))
    }
}
