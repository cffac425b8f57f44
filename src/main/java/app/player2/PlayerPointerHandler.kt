/*
 * Starts tap detection on the player's pointer input and hands each tap to a callback built from
 * the player state.
 */
package app.player2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.s2_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Forwards taps on the player to the player state. */
internal class PlayerPointerHandler(
    private val playerState: ConfigState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Suspends while detecting taps until the input scope is cancelled.
        detectTapGestures(
            onTap = s2_2(playerState, 3)
        )
    }
}
