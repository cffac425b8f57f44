/*
 * Coroutine body that waits 400 ms plus 100 ms per bar index, then sets that bar's flag in the
 * shared BarGraphState.barVisibility; index 2 appears at 600 ms.
 */
package app.ui.templates

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BarAnimationCoroutine(
    val barIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Bars appear one after another, 100 ms apart.
        delay(400L + barIndex * 100)
        @Suppress("UNCHECKED_CAST")
        (BarGraphState.barVisibility[barIndex] as MutableState<Boolean>).value = true
    }
}
