/*
 * Hands an ExoPlayer to a pointer-gesture routine with fixed arguments whenever Compose runs this
 * handler in a PointerInputScope.
 */
package app.reels

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import app.animation.r2_2
import animation.g2_2

class PlayerPointerInputHandler(
    private val player: ExoPlayer
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        g2_2.d(this, r2_2(1), null, a1.o_2(player, 5), 5)
    }
}
