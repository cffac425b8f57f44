/*
 * Loads the next match for one match id and feeds each resulting state into the live score view
 * model. When the network helper reports offline it stops with a no-network error. Otherwise the
 * repository fetch runs on the IO dispatcher and a Loading state is emitted first. The private
 * collector then routes every Resource to the player status, the nextMatch value or an error
 * message, and any exception thrown while fetching ends the flow as a generic error.
 */
package app.livescore

import com.brivotor.core.domain.model.NextMatchModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.repository.FetchNextMatchFlow
import app.menu2.Resource
import config.Constants

/**
 * Helper class for next match
 */
class GetNextMatchContinuation(
    private val viewModel: LiveScoreViewModel,
    private val matchId: Int
) {

    /**
     * The onStart and catch stages come after flowOn, so the Loading emission and the error
     * handling run in the caller's context and only the fetch moves to IO. The catch stage covers
     * failures upstream, not exceptions thrown inside the collector.
     */
    suspend operator fun invoke() {
        if (!viewModel.networkHelper.isOnline()) {
            viewModel.showError(Constants.NO_NETWORK)
            return
        }

        (flow<Resource<Any>> { FetchNextMatchFlow(viewModel.repository, matchId).collect(this) } as kotlinx.coroutines.flow.Flow<Resource<NextMatchModel?>>)
            .flowOn(Dispatchers.IO)
            .onStart {
                // Handle the start of the flow - emit loading state

                NextMatchFlowContinuation().handle(this)
            }
            .catch {
                // Handle any errors
                NextMatchErrorHandler(viewModel).handle()
            }
            .collect(NextMatchCollector(viewModel))
    }

    // Flow Continuation
    private class NextMatchFlowContinuation {
        suspend fun handle(collector: FlowCollector<Resource<NextMatchModel?>>) {
            collector.emit(Resource.Loading)
        }
    }

    // Error Handler
    private class NextMatchErrorHandler(private val viewModel: LiveScoreViewModel) {
        suspend fun handle() {
            viewModel.showError(Constants.GENERIC_ERROR)
        }
    }

    // Flow Collector
    private class NextMatchCollector(
        private val viewModel: LiveScoreViewModel
    ) : FlowCollector<Resource<NextMatchModel?>> {
        override suspend fun emit(value: Resource<NextMatchModel?>) {
            when (value) {
                is Resource.Idle -> {
                    viewModel.setPlayersStatus(Resource.Idle)

                }

                is Resource.Loading -> {

                    viewModel.setPlayersStatus(Resource.Loading)
                }

                is Resource.Success -> {
                    // Only an explicit false status counts as a failure here. A null data or null
                    // status falls to the else branch, where a missing match also ends in the
                    // generic error.
                    if (value.data?.status == false) {
                        viewModel.nextMatch.value = null
                        viewModel.showError(Constants.GENERIC_ERROR)
                    } else {
                        val match = value.data?.match
                        if (match != null) {
                            viewModel.setPlayersStatus(Resource.Success(null))
                            // Writing null before the match makes the value change twice, so an
                            // observer that skips equal consecutive values still sees the same
                            // match arriving again.
                            viewModel.nextMatch.value = null
                            viewModel.nextMatch.value = match
                        } else {
                            viewModel.showError(Constants.GENERIC_ERROR)
                        }
                    }
                }

                is Resource.Error -> {
                    viewModel.showError(Constants.GENERIC_ERROR)
                }
            }
        }
    }
}
