/*
 * Mirrors the list's first visible item index into the view model's retryCount. snapshotFlow emits
 * whenever that index changes, and ScoreCountCollector writes each emitted value. run suspends for
 * as long as collection continues.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.livescore.LiveScore2ViewModel
import kotlinx.coroutines.flow.FlowCollector

class TemplateLiveScoreV2Collector(
    private val stateHolder: LazyListState,
    private val scoreState: LiveScore2ViewModel
) {
    suspend fun run() {
        val flow = snapshotFlow { stateHolder.firstVisibleItemIndex }
        val collector = ScoreCountCollector(scoreState)
        flow.collect(collector)
    }

    class ScoreCountCollector(private val viewModel: LiveScore2ViewModel) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            this.viewModel.retryCount.intValue = value
        }
    }
}
