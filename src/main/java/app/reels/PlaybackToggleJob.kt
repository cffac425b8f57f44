package app.reels

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.media3.exoplayer.ExoPlayer

/**
 * One gesture of the reels player: a tap pauses a playing video and plays a paused one; the bar
 * then shows where the player stands and follows playback again.
 */
fun PlaybackToggleJob(
    positionState: MutableFloatState,
    player: ExoPlayer,
    controlsVisible: MutableState<Boolean>,
    progressState: MutableFloatState,
): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown(requireUnconsumed = false)
    // A cancelled gesture (the pointer left or was consumed) toggles nothing.
    if (waitForUpOrCancellation() != null) {
        if (player.isPlaying) player.pause() else player.play()
        positionState.floatValue = player.currentPosition.toFloat()
        if (player.duration > 0) progressState.floatValue = positionState.floatValue / player.duration
        controlsVisible.value = true
    }
}
