package app.player2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r1_2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.menu2.PodcastPlayerController

/**
 * One tap on the podcast progress bar: seeks to the tapped fraction of the bar, as the seek gesture
 * does on release, and keeps the overlay shown.
 */
fun TapHandler(
    offsetState: r1_2,
    playerHolder: PodcastPlayerController,
    visibleState: MutableState<Boolean>
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    // A cancelled gesture (the pointer left or was consumed) seeks nowhere.
    if (waitForUpOrCancellation() != null && size.width > 0) {
        offsetState.floatValue = playerHolder.durationState.longValue * (down.position.x / size.width)
        if (!playerHolder.isPlaying.value) playerHolder.positionState.longValue = offsetState.floatValue.toLong()
        playerHolder.player.seekTo(offsetState.floatValue.toLong())
        visibleState.value = true
    }
}
