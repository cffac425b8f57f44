/*
 * Runs one marquee scroll step whenever the animated integer changes, because the LaunchedEffect
 * restarts on each new value and invokes ScrollSliderContinuation.
 */
package app.cards

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun AnimatedOffsetEffect(
    animationState: State<Int>,
    listState: LazyListState,
    offset: Float) {
    LaunchedEffect(animationState.value) {
        ScrollSliderContinuation(listState, offset)()
    }
}
