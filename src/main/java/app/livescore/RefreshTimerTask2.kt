/*
 * Fires a refresh of the live score view model on each timer run.
 */
package app.livescore

import androidx.lifecycle.viewModelScope
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Timer task for refreshing data
 */
class RefreshTimerTask2(private val viewModel: LiveScoreViewModel) : TimerTask() {
    override fun run() {
        // A TimerTask runs on the timer's thread, so the refresh is launched on Main within
        // viewModelScope.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            RefreshContinuation(viewModel).invoke()
        }
    }
}
