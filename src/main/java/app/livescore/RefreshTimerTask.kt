/*
 * Runs on the Timer's own thread at each tick and moves the work onto the view model's scope on
 * the main dispatcher.
 */
package app.livescore

import androidx.lifecycle.viewModelScope
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefreshTimerTask(
    private val viewModel: ExchangeGraphicsViewModel
) :
    TimerTask() {
    override fun run() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            StartTimerJob(viewModel).invoke()
        }
    }
}
