/*
 * Draws a full-width white progress bar for an ExoPlayer and attaches two pointer handlers to the
 * area around it. A LaunchedEffect loop and both handlers receive the same remembered state
 * holders. The bar takes its value from whichever of two sources the flag selects.
 */
package app.reels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import app.menu2.MenuUtils

@Composable
fun PlaybackProgress(
    player: ExoPlayer,
) {
    val progressIndicatorProgress = remember { mutableFloatStateOf(0f) }
    // Starts true, so the bar first reads progressIndicatorProgress; when false it reads
    // seekerPosition instead.
    val isProgressIndicatorSeeking = remember { mutableStateOf(true) }
    val seekerPosition = remember { mutableFloatStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on player, so the loop is cancelled and restarted with fresh arguments when a
    // different player instance is passed.
    LaunchedEffect(player) {
        VideoProgressLoop(player, isProgressIndicatorSeeking, progressIndicatorProgress)
    }

    // Both states are read here during composition, so any change recomposes with a new value;
    // e.g. seekerPosition 30000 with duration 60000 gives 0.5.
    val progress = if (isProgressIndicatorSeeking.value) progressIndicatorProgress.floatValue else seekerPosition.floatValue / player.duration
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(MenuUtils.minPercentToDp(4f))
            .pointerInput(player, remember(player, coroutineScope) {
                ProgressBarSeekHandler(
                    seekerPosition,
                    player,
                    coroutineScope,
                    isProgressIndicatorSeeking,
                    progressIndicatorProgress,
                )
            })
            .pointerInput(player, remember(player) {
                TapToggleHandler(
                    seekerPosition,
                    player,
                    isProgressIndicatorSeeking,
                    progressIndicatorProgress,
                )
            }),
        contentAlignment = Alignment.BottomCenter
    ) {
        // An empty drawStopIndicator and zero gapSize draw no end marker and no gap.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(MenuUtils.minPercentToDp(0.75f)),
            color = Color.White,
            trackColor = Color.White.copy(alpha = 0.2f),
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
    }

}
