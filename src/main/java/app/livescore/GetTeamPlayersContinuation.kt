/*
 * Loads one page of a team's players and copies them into the view model's player list. After an
 * online check, the repository fetch runs on the IO dispatcher with teamId, page and pageSize
 * passed through unchanged. A Loading state is emitted before the fetch starts, and the private
 * collector turns each Resource into a team status update or a generic error. Exceptions from the
 * fetch end the flow and surface as that same generic error.
 */
package app.livescore

import com.brivotor.core.domain.model.TeamPlayers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.repository.FetchTeamPlayersCoroutine
import app.menu2.Resource
import config.Constants

class GetTeamPlayersContinuation(
    private val viewModel: LiveScoreViewModel,
    private val teamId: String,
    private val page: Int,
    private val pageSize: Int
) {
    /**
     * When offline it returns before fetching and without touching the team status, so the player
     * list keeps its previous contents.
     */
    suspend operator fun invoke() {
        if (!viewModel.networkHelper.isOnline()) {
            viewModel.showError(Constants.NO_NETWORK)
            return
        }

        (flow<Resource<Any>> { FetchTeamPlayersCoroutine(viewModel.repository, teamId, page, pageSize).collect(this) } as kotlinx.coroutines.flow.Flow<Resource<TeamPlayers?>>)
            .flowOn(Dispatchers.IO)
            .onStart {
                // Handle the start of the flow - emit loading state
                TeamPlayersFlowContinuation().handle(this)
            }
            .catch {
                // Handle any errors
                TeamPlayersErrorHandler(viewModel).handle()
            }
            .collect(TeamPlayersCollector(viewModel))
    }

    // Flow Continuation class for team players
    private class TeamPlayersFlowContinuation {
        suspend fun handle(collector: FlowCollector<Resource<TeamPlayers?>>) {
            collector.emit(Resource.Loading)
        }
    }

    // Error Handler for team players
    private class TeamPlayersErrorHandler(private val viewModel: LiveScoreViewModel) {
        suspend fun handle() {
            viewModel.showError(Constants.GENERIC_ERROR)
        }
    }

    // Flow Collector for team players
    private class TeamPlayersCollector(
        private val viewModel: LiveScoreViewModel
    ) : FlowCollector<Resource<TeamPlayers?>> {
        override suspend fun emit(value: Resource<TeamPlayers?>) {
            when (value) {
                is Resource.Idle -> {
                    viewModel.setTeamStatus(Resource.Idle)
                }

                is Resource.Loading -> {
                    viewModel.setTeamStatus(Resource.Loading)
                }

                is Resource.Success -> {
                    // The safe calls turn a missing data, widget or player list into null, and
                    // null takes the error branch below.
                    val players = value.data?.playersWidget?.players
                    if (players != null) {
                        if (players.isEmpty()) {
                            // An empty list is reported as an error and leaves the list untouched.
                            viewModel.showError(Constants.GENERIC_ERROR)
                            return
                        }
                        // The status carries no payload, because the players themselves are
                        // delivered through teamPlayerItems.
                        viewModel.setTeamStatus(Resource.Success(null))

                        // Clearing before adding replaces the list, so loading page 2 shows only
                        // that page's players rather than appending them to page 1.
                        viewModel.teamPlayerItems.clear()
                        viewModel.teamPlayerItems.addAll(players)
                    } else {
                        viewModel.showError(Constants.GENERIC_ERROR)
                    }
                }

                is Resource.Error -> {
                    viewModel.showError(Constants.GENERIC_ERROR)
                }
            }
        }
    }
}
