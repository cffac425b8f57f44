/*
 * Holds the repository and connectivity check used by the push-notification extension functions,
 * plus an optional job that is cancelled on clear.
 */
package ui.screen.builder

import androidx.lifecycle.ViewModel
import app.menu2.NetworkHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import app.repository.MainRepository

class NotificationViewModel(
    val repo: MainRepository,
    val networkHelper: NetworkHelper
) : ViewModel() {
    var job: Job? = null
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.localizedMessage
    }

    override fun onCleared() {
        job?.cancel()
    }
}
