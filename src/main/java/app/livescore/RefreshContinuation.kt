/*
 * Refreshing re-runs tournament selection with no tournament chosen.
 */
package app.livescore

class RefreshContinuation(private val viewModel: LiveScoreViewModel) {
    suspend fun invoke() {
        viewModel.onTournamentSelected(null)
    }
}
