/*
 * On each timer tick, fetches the current matches into a LiveScore2ViewModel. The task moves to
 * the main dispatcher and skips the tick while a request is still loading. Otherwise it starts a
 * job that runs the fetch on IO and maps each Resource onto uiState, errorMessage and
 * currentMatches. The job is kept in fetchJob so stopTimer or onCleared can cancel it.
 */
package app.livescore

import app.menu2.Resource
import app.repository.FetchCurrentMatchesFlow
import app.config.ConfigKey
import config.Constants
import config.Constants as ErrorMessage
import app.config.ConfigKey as Language
import com.brivotor.core.domain.model.CurrentMatches
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.util.TimerTask

class LiveScore2RefreshTask(private val viewModel: LiveScore2ViewModel) : TimerTask() {
    override fun run() {
        // run is called on the Timer thread; launching on Main keeps reads and writes of the
        // Compose state on the main thread.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Skip this tick while a previous request is still loading
            if (viewModel.uiState.value == Resource.Loading) return@launch

            // exceptionHandler receives what escapes the collect block, such as the empty-list
            // exception below, and posts it as an error state.
            viewModel.fetchJob = viewModel.viewModelScope.launch(Dispatchers.Main + viewModel.exceptionHandler) {
                if (viewModel.networkHelper.isNetworkAvailable()) {
                    // The fetch's emissions are forwarded into this flow. flowOn moves that work
                    // to IO, and onStart emits Loading first, so ticks that arrive during the
                    // request are skipped.
                    flow<Resource<CurrentMatches>> { FetchCurrentMatchesFlow(
                        season = null,
                        repository = viewModel.repository,
                        date = if (ConfigKey.language() == Language.ANEWS) "en" else ""
                    ).collect(this as kotlinx.coroutines.flow.FlowCollector<Resource<Any>>) }
                        .flowOn(Dispatchers.IO)
                        .onStart { emit(Resource.Loading) }
                        .catch {
                            // Handles failures of the fetch only; exceptions thrown inside the
                            // collect block bypass it.
                            viewModel.postError(Constants.GENERIC_ERROR_MESSAGE)
                        }
                        .collect { response ->
                            when (response) {
                                is Resource.Idle -> viewModel.setUiState(Resource.Idle)
                                is Resource.Loading -> viewModel.setUiState(Resource.Loading)
                                is Resource.Error<*> -> viewModel.postError(Constants.GENERIC_ERROR_MESSAGE)
                                is Resource.Success<*> -> {
                                    // Cleared on every success so a message from an earlier failed
                                    // response does not linger.
                                    viewModel.errorMessage.value = null
                                    val data = response.data as CurrentMatches?
                                    if (data != null && data.status == false) {
                                        viewModel.errorMessage.value =
                                            data.message ?: ErrorMessage.DEFAULT
                                        // visibleMatches is the same list as currentMatches, so
                                        // this empties the shown matches.
                                        viewModel.visibleMatches.clear()
                                        viewModel.postError(Constants.GENERIC_ERROR_MESSAGE)
                                    } else {
                                        val matches = data?.currentMatches
                                        if (matches != null) {
                                            if (matches.isEmpty()) {
                                                // Handled by exceptionHandler, which posts
                                                // "Exception handled: ..." with this message; the
                                                // previous matches stay in the list.
                                                throw IllegalStateException(Constants.GENERIC_ERROR_MESSAGE.toString())
                                            }
                                            // The state carries no data; the matches are read from
                                            // currentMatches, which is replaced in place below.
                                            viewModel.setUiState(Resource.Success(null))
                                            viewModel.currentMatches.apply {
                                                clear()
                                                addAll(matches)
                                            }
                                        } else {
                                            viewModel.postError(Constants.GENERIC_ERROR_MESSAGE)
                                        }
                                    }
                                }
                            }
                        }
                } else {
                    viewModel.postError(Constants.NO_NETWORK_MESSAGE)
                }
            }
        }
    }
}
