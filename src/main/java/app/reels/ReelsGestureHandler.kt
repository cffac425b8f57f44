/*
 * Passes the shared isPaused and isBuffering states to a pointer-gesture routine when Compose runs
 * this handler, so taps on a reel can read or change those flags.
 */
package app.reels

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.lazy.layout.m1_2
import animation.g2_2

class ReelsGestureHandler(
    private val isPaused: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        g2_2.d(this, null, null, m1_2(4, isPaused, isBuffering), 7)
    }
}
