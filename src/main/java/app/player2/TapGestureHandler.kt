/*
 * A pointer-input handler that, when invoked, passes its pointer scope and a TapHandler built from
 * the offset state, player controller and visibility flag to a0_2.w.
 */
package app.player2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r1_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.leanback.widget.a0_2
import app.menu2.PodcastPlayerController

class TapGestureHandler(
    private val offsetState: r1_2,
    private val playerHolder: PodcastPlayerController,
    private val visibleState: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        a0_2.w(this, TapHandler(offsetState, playerHolder, visibleState))
    }
}
