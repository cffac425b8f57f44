/*
 * Holds Compose state for the external-content fetch, which is written by getNewsExternal.
 */
package ui.screen.builder

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.menu2.NetworkHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import app.repository.MainRepository

class NewsExternalFromUrlViewModel(
    val repo: MainRepository,
    val networkHelper: NetworkHelper
) : ViewModel() {
    /**
     * Set by whoever launches the fetch so it can be cancelled when the view model is cleared.
     */
    var job: Job? = null
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        errorMessage.value = "Exception handled: ${throwable.localizedMessage}"
    }

    /**
     * Both start empty, so an empty value means nothing has been received yet.
     */
    val externalText = mutableStateOf("")
    val errorMessage = mutableStateOf("")

    override fun onCleared() {
        job?.cancel()
    }
}
