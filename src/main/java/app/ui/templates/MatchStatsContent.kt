/*
 * Composes TemplateItemContent for one match tab, forwarding the fields held at construction
 * together with the description's page_location as template, tabIndex and the page's search query.
 * invoke either skips all work or makes that single call.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import app.screen.BaseViewModel
import app.shimmer.TemplateItemContent
import com.brivotor.core.domain.model.DescriptionList
import com.brivotor.core.domain.model.Stats
import lu.f0_2
import zu.p_2

class MatchStatsContent(
    private val isLive: Boolean,
    private val title: String,
    private val matchId: Long,
    private val count: Int,
    private val league: String,
    private val date: String,
    private val isFinished: Boolean,
    private val stats: Stats,
    private val description: DescriptionList.Description,
    private val tabIndex: Int,
    private val layoutConfig: n0.m0_2,
    private val pageState: BaseViewModel<Any?>?,
) : p_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Only the low two bits count: 2 with a skipping composer keeps the previous output, while
        // 0, 1 or 3 always recompose.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val template = description.page_location
            // tabIndex is widened to Int? here and is never null on this path.
            val index: Int? = tabIndex
            val inputState = pageState?.searchQuery
            // If pageState is null, an empty string is passed instead.
            val safeState = inputState ?: ""
            composer.compose { TemplateItemContent(
                isLive,
                title,
                matchId,
                count,
                league,
                date,
                isFinished,
                stats,
                template,
                index,
                layoutConfig,
                safeState
            ) }
        }
        return f0_2.a
    }
}
