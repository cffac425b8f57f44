/*
 * Suspends for 400 milliseconds, then clears BarGraphState.active. Cancellation during the delay
 * leaves the flag set.
 */
package app.ui.templates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagReset : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        BarGraphState.active.value = false
    }
}
