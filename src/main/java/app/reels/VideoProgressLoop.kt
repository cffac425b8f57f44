/*
 * Every 100 ms, while controls are visible and the player is playing, writes position divided by
 * duration into the shared progress state; runs until its coroutine is cancelled.
 */
package app.reels

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun VideoProgressLoop(
    player: ExoPlayer,
    controllerVisible: MutableState<Boolean>,
    progress : MutableFloatState
) {
    while (true) {
        if (controllerVisible.value && player.isPlaying) {
            val duration = player.duration
            val currentPosition = player.currentPosition

            // A zero or negative duration, as when it is not yet known, gives 0 instead of a
            // division by it; 15000 ms of 60000 gives 0.25.
            val targetProgress = if (duration > 0) {
                currentPosition.toFloat() / duration
            } else {
                0f
            }
            progress.floatValue = targetProgress
        }
        delay(100L)
    }
}
