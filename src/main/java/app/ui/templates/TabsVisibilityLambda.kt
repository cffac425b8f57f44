/*
 * Composable content that keeps the view model's visibleCount within bounds and shows
 * CollapseHeader only when itemsPerPage exceeds initialCount.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.livescore.LiveScoreViewModel
import com.brivotor.core.domain.model.Config
import kotlin.jvm.functions.Function2

class TabsVisibilityLambda(
    private val state: LiveScoreViewModel,
    private val config: Config,
    private val visible: MutableState<Boolean>,
    private val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
        if (state.visibleCount.intValue > state.initialCount) {
            state.visibleCount.intValue = state.itemsPerPage.intValue
        }
        if (state.itemsPerPage.intValue > state.initialCount) {
            CollapseHeader(config, state, visible, index)
        } else {
            // Without extra items per page, visibleCount resets to initialCount and no header is
            // shown.
            state.visibleCount.intValue = state.initialCount
        }
        }
        // The incoming changed value is not forwarded, and 0 is passed instead.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
