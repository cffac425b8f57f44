package app.livescore

import androidx.lifecycle.viewModelScope
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.menu2.Resource

class RefreshTask(private val viewModel: ExchangeViewModel) : TimerTask() {

    // Starts a new data load on the main thread unless the state is already Success.
    override fun run() {
        // run() is called on the timer thread; this moves the check and write of uiState and
        // refreshJob to the main thread.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if(viewModel.uiState.value !is Resource.Success<*>) {
                // Each tick overwrites refreshJob, so stopTimer can cancel only the most recent
                // load.
                viewModel.refreshJob = viewModel.viewModelScope.launch(Dispatchers.Main + viewModel.exceptionHandler) {
                    GetExchangeDataJob(viewModel)()
                }
            }
        }
    }
}
