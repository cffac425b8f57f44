/*
 * Tracks app-wide whether nested scrolling is idle through one shared connection: any pre-scroll
 * marks it busy, and 100 ms after a fling ends it returns to idle.
 */
package app.shimmer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object NestedScrollState {
    private var isIdle: Boolean = true
    private var idleJob: Job? = null

    val connection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Returns Offset.Zero, so the child receives the full scroll.
            if (isIdle) isIdle = false
            return Offset.Zero
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            // Cancelling the previous job means a new fling restarts the 100 ms wait, rather than
            // letting an older timer mark the state idle early.
            idleJob?.cancel()
            idleJob = CoroutineScope(Dispatchers.Main).launch {
                if (!isIdle) {
                    delay(100)
                    isIdle = true
                }
            }
            return super.onPostFling(consumed, available)
        }
    }
}
