/*
 * Scrolls the shared WidgetRenderer list to item leagueId at zero offset, or does nothing when no
 * list state is set.
 */
package app.ui.templates

import ui.screen.builder.WidgetRenderer

class LeagueFetchJob(private val leagueId: Int) {
    suspend fun run() {
        val state = WidgetRenderer.lazyListState
        if (state != null) {
            state.scrollToItem(leagueId, 0)
        }
    }
}
