/*
 * Fetches the matches for one matchId, passed as the season, and writes the result into a
 * LiveScoreViewModel. It follows the same steps as the live-score refresh task: a network check,
 * the fetch on IO with Loading emitted first, then updates through setFixturesStatus, showError,
 * currentFixtures and currentMatchItems. run is suspending, so it runs and is cancelled within the
 * caller's coroutine.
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

class LiveScoreMatchesCoroutine(
    private val viewModel: LiveScoreViewModel,
    private val matchId: Int
) {
    suspend fun run() {
        if (viewModel.networkHelper.isNetworkAvailable()) {
            // flowOn moves only the upstream fetch to IO; the collect block runs in the caller's
            // context.
            flow<Resource<CurrentMatches>> { FetchCurrentMatchesFlow(
                season = matchId,
                repository = viewModel.repository,
                date = if (ConfigKey.language() == Language.ANEWS) "en" else ""
            ).collect(this as kotlinx.coroutines.flow.FlowCollector<Resource<Any>>) }
                .flowOn(Dispatchers.IO)
                .onStart { emit(Resource.Loading) }
                .catch {
                    // Covers failures in the fetch only, not exceptions thrown inside the collect
                    // block.
                    viewModel.showError(Constants.GENERIC_ERROR_MESSAGE)
                }
                .collect { response ->
                    when (response) {
                        is Resource.Idle -> viewModel.setFixturesStatus(Resource.Idle)
                        is Resource.Loading -> viewModel.setFixturesStatus(Resource.Loading)
                        is Resource.Error<*> -> viewModel.showError(Constants.GENERIC_ERROR_MESSAGE)
                        is Resource.Success<*> -> {
                            // Cleared on every success, then set to the server message when status
                            // is false, falling back to DEFAULT.
                            viewModel.currentFixtures.value = null
                            val data = response.data as CurrentMatches?
                            if (data != null && data.status == false) {
                                viewModel.currentFixtures.value =
                                    data.message ?: ErrorMessage.DEFAULT
                                // Old items are dropped together with the error, so none are shown
                                // beside it.
                                viewModel.currentMatchItems.clear()
                                viewModel.showError(Constants.GENERIC_ERROR_MESSAGE)
                            } else {
                                val matches = data?.currentMatches
                                if (matches != null) {
                                    if (matches.isEmpty()) {
                                        // Not caught by the catch above. It propagates out of run
                                        // to the caller, leaving the old items in place.
                                        throw IllegalStateException(Constants.GENERIC_ERROR_MESSAGE.toString())
                                    }
                                    // Success holds no data; the matches live in
                                    // currentMatchItems, which is replaced in place.
                                    viewModel.setFixturesStatus(Resource.Success(null))
                                    viewModel.currentMatchItems.apply {
                                        clear()
                                        addAll(matches)
                                    }
                                } else {
                                    viewModel.showError(Constants.GENERIC_ERROR_MESSAGE)
                                }
                            }
                        }
                    }
                }
        } else {
            // Without network no fetch is made, and only the no-network error is shown.
            viewModel.showError(Constants.NO_NETWORK_MESSAGE)
        }
    }
}
