/*
 * Turns press and release pointer events into seeks on the podcast player. On press the visibility
 * flag is cleared and a target position is derived from the touch x; on release the player seeks
 * there. The shown position is updated only when the player isn't playing, and visibility returns
 * one second later through a coroutine launched in the outer scope.
 */
package app.player2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r1_2
import androidx.compose.runtime.t3_2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.validation.ValueValidator
import app.menu2.PodcastPlayerController

class SeekGestureHandler(
    private val offsetState: r1_2,
    private val visibleState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val playerHolder: PodcastPlayerController
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            with(SeekCoroutine(offsetState, playerHolder, scope, visibleState)) { run() }
        }
    }

    class SeekCoroutine(
        private val offsetState: r1_2,
        private val playerHolder: PodcastPlayerController,
        private val scope: CoroutineScope,
        private val visibleState: MutableState<Boolean>
    ) {
        suspend fun AwaitPointerEventScope.run() {
            while (true) {
                // This loops for as long as the pointer scope lives and reacts only to press and
                // release events.
                val event = awaitPointerEvent(PointerEventPass.Main)
                val e = event.type
                if (e == PointerEventType.Press) {
                    visibleState.value = false
                    val x = event.changes.first().position.x
                    // Horizontal touch position as a fraction of the screen's shorter side
                    val f = x / ValueValidator.getSystemDisplayMetrics("getDisplayMetrics(...)").widthPixels.coerceAtMost(
                        ValueValidator.getSystemDisplayMetrics("getDisplayMetrics(...)").heightPixels
                    )
                    // For example, with a duration of 300000, a 1080 by 2400 display and a touch
                    // at x 540, f is 0.5 and the offset is 150000.
                    offsetState.floatValue = (playerHolder.durationState as t3_2).longValue * f
                } else if (e == PointerEventType.Release) {
                    // The position state is written only while not playing; the seek below is
                    // issued in both cases.
                    if (!playerHolder.isPlaying.value) {
                        (playerHolder.positionState as t3_2).longValue = offsetState.floatValue.toLong()
                    }
                    playerHolder.player.seekTo(offsetState.floatValue.toLong())
                    // Each release launches its own show coroutine, and earlier ones are not
                    // cancelled.
                    scope.launch {
                        ShowAfterDelayCoroutine(visibleState).run()
                    }
                }
            }
        }

        class ShowAfterDelayCoroutine(private val visibleState: MutableState<Boolean>) {
            suspend fun run() {
                delay(1000L)
                visibleState.value = true
            }
        }
    }
}
