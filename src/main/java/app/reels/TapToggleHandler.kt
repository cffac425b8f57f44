/*
 * Adapts pointer input to a PlaybackToggleJob built from the player, the position and progress
 * states and the controls-visibility flag, passing that job together with the pointer scope to
 * a0_2.w.
 */
package app.reels

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.leanback.widget.a0_2
import androidx.media3.exoplayer.ExoPlayer

class TapToggleHandler(
    private val positionState: MutableFloatState,
    private val player: ExoPlayer,
    private val controlsVisible: MutableState<Boolean>,
    private val progressState: MutableFloatState
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        a0_2.w(this, PlaybackToggleJob(
            positionState,
            player,
            controlsVisible,
            progressState
        ))
    }

}
