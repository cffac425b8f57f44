/*
 * Holds the video screen state. uiState carries the latest load result, starting at Idle, and
 * videoContent holds the active item. The continuations and collector write both, and the error
 * states in these files all pass through showError.
 */
package ui.screen.builder

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.brivotor.core.domain.model.VideoContent
import app.menu2.NetworkHelper
import app.menu2.Resource
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import app.repository.MainRepository

class VideoContentViewModel(
    val repo: MainRepository,
    val networkHelper: NetworkHelper
) : ViewModel() {

    val uiState = MutableStateFlow<Resource<out Any?>>(Resource.Idle)
    val videoContent = mutableStateOf<VideoContent.Data?>(null)
    var job: Job? = null
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // When this handler is in a coroutine's context, an uncaught exception becomes an Error in
        // uiState instead of crashing.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            showError("Exception handled: ${exception.localizedMessage}")
        }
    }
    fun showError(errMsg: String) {
        // Replaces uiState but leaves videoContent as it was, so an earlier loaded item stays set.
        uiState.value = Resource.Error(errMsg)
    }

    override fun onCleared() {
        job?.cancel()
    }
}
