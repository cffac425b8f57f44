package app.ui.templates

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Shared state of the animated bar graph: each bar's visibility, switched on one after another by
 * BarAnimationCoroutine, and whether the graph animation is active (reset by DelayedFlagReset).
 */
object BarGraphState {
    val barVisibility: List<MutableState<Boolean>> = List(4) { mutableStateOf(false) }
    val active: MutableState<Boolean> = mutableStateOf(false)
}
