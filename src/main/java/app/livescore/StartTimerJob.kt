/*
 * Starts at most one graphics fetch per timer tick, skipping the tick while the state is Loading.
 * It stores the launched Job so that stopTimer and onCleared can cancel it.
 */
package app.livescore

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.menu2.Resource

class StartTimerJob(
    private val viewModel: ExchangeGraphicsViewModel
) {
    suspend operator fun invoke() {
        // Skip this tick while a request is still loading
        if (viewModel.getState().value != Resource.Loading) {
            viewModel.job = viewModel.viewModelScope.launch(
                Dispatchers.Main + viewModel.exceptionHandler
            ) {
                GetExchangeGraphicsDataJob(viewModel).invoke()
            }
        }
    }
}
