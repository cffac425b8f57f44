/*
 * Creates and schedules the refresh timer only if none exists, with the first tick after 100 ms
 * and then every refreshIntervalMs. It then cancels the scope it was given.
 */
package app.livescore

import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SetApiPathJob(
    private val viewModel: ExchangeGraphicsViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        // The refresh timer is only created once
        if (viewModel.timer == null) {
            val timer = Timer()
            timer.scheduleAtFixedRate(
                RefreshTimerTask(viewModel), 100, viewModel.refreshIntervalMs
            )
            viewModel.timer = timer
        }

        scope.cancel()
    }
}
