package app.reels

import android.content.res.Resources
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressBarSeekHandler(
    private val positionState: MutableFloatState,
    private val player: ExoPlayer,
    private val scope: CoroutineScope,
    private val isSeekingState: MutableState<Boolean>,
    private val progressState: MutableFloatState
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            SeekPositionJob(positionState,
                player,
                scope,
                isSeekingState,
                progressState
            )
        }
    }
}

private suspend fun AwaitPointerEventScope.SeekPositionJob(
    positionState: MutableFloatState,
    player: ExoPlayer,
    scope: CoroutineScope,
    isSeekingState: MutableState<Boolean>,
    progressState: MutableFloatState
) {
    var resetJob: Job? = null
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)

        when (event.type) {
            PointerEventType.Press -> {
                // Move the indicator to the touched point; the player seeks on release
                resetJob?.cancel()
                isSeekingState.value = false
                val x = event.changes.first().position.x
                // The bar is taken to span the current display width, whichever way the device is
                // turned. Touching x=540 on a 1080-wide screen of a 60000 ms video gives 0.5 and a
                // position of 30000 ms.
                val screenWidth = Resources.getSystem().displayMetrics.run {
                    widthPixels // Current width in either horizontal or vertical orientation
                }
                val progress = x / screenWidth
                positionState.floatValue = player.duration * progress
                progressState.floatValue = positionState.floatValue / player.duration
            }
            PointerEventType.Release -> {
                // Seek only on release
                if (player.isPlaying.not()) {
                    // The progress loop skips updates while paused, so the bar is set here or it
                    // would stay at the old point.
                    progressState.floatValue = positionState.floatValue / player.duration
                }
                player.seekTo(positionState.floatValue.toLong())
                // Launched in the outer scope so the one-second wait does not block reading
                // further pointer events.
                resetJob = scope.launch {
                    SeekOverlayResetJob(isSeekingState)
                }
            }
        }
    }
}

private suspend fun SeekOverlayResetJob(isSeekingState: MutableState<Boolean>){
    delay(1000)
    isSeekingState.value = true
}
