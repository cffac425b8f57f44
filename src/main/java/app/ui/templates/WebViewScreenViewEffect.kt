/*
 * Logs a screen view each time the pager shows the given tab, setting screenClass on the stats
 * first.
 */
package app.ui.templates

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.util.trackStatsEvent

private suspend fun WebViewScreenViewEffect(
    pagerState: PagerState,
    tabIndex: Int?,
    stats: Stats,
    screenClass: String
) {
    snapshotFlow { pagerState.currentPage }
        .collect { page ->
            if (tabIndex != null && tabIndex == page) {
                // This assignment is skipped when screenView or dimensions is null, but the event
                // is still tracked. A null tabIndex never matches any page.
                stats.firebase.screenView?.dimensions?.screenClass = screenClass
                trackStatsEvent(stats, 0)
            }
        }
}
