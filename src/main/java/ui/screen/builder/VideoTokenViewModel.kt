/*
 * Fetches a token for a video id and quality and publishes it in two places: in videoToken, a
 * Compose state holding only the last successful token, and in state, which moves through Loading,
 * Success and Error. Connectivity is checked before the repository flow is collected on IO.
 * Upstream failures, non-Success results and uncaught exceptions each turn into Error with
 * different texts.
 */
package ui.screen.builder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivotor.core.domain.model.VideoToken
import config.Constants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.repository.MainRepository
import app.menu2.NetworkHelper
import app.menu2.Resource
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class VideoTokenViewModel(val repo: MainRepository, val networkHelper: NetworkHelper) : ViewModel() {
    private var job: Job? = null
    val state = MutableStateFlow<Resource<VideoToken?>>(Resource.Idle)
    /**
     * This is set only on Success and never cleared, so after a later failed request it still
     * holds the earlier token.
     */
    val videoToken: MutableState<VideoToken?> = mutableStateOf(null)

    private val exceptionHandler = ExceptionHandler()

    fun setError(error: String) {
        state.value = Resource.Error(error)
    }

    fun getVideoToken(videoId: String, quality: String) {
        // Each call overwrites job without cancelling the previous request, so overlapping
        // requests can both write state, and onCleared cancels only the newest.
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (networkHelper.isConnected()) {
                repo.getVideoToken(videoId, quality)
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        state.value = Resource.Loading
                    }
                    .catch { e ->
                        val error = Constants.errorPrefix + e.message + videoId + quality
                        // The parts are joined without separators. With message "timeout", id
                        // "abc" and quality "hd", the text is errorPrefix followed by
                        // "timeoutabchd"; a null message adds the text "null".
                        setError(error)
                    }
                    .collect { result ->
                        if (result is Resource.Success) {
                            videoToken.value = result.data
                            state.value = result
                        } else {
                            // Any result that is not Success, including Idle or Loading from the
                            // repository, becomes an Error carrying only the prefix.
                            setError(Constants.errorPrefix)
                        }
                    }
            } else {
                setError(Constants.noConnection)
            }
        }
    }

    override fun onCleared() {
        job?.cancel()
    }

    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * A null localizedMessage shows up as the text "null".
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            setError("Exception handled: ${exception.localizedMessage}")
        }
    }
}
