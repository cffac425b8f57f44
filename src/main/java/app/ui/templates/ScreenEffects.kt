/*
 * Starts the screen's two long-running effects: one copies the pager's current page into the tab
 * state, and the other logs debounced date selections.
 */
package app.ui.templates

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import com.brivotor.core.domain.model.Data

@Composable
private fun ScreenEffects(
    pagerState: PagerState,
    data: Data,
    tabState: MutableIntState,
    dateState: MutableIntState
) {
    // Restarts only when a different PagerState is passed in, and the collection never ends on its
    // own.
    LaunchedEffect(pagerState) {
        PagerTabsEffect(pagerState, tabState, dateState)
    }

    LaunchedEffect(Unit) {
        DateTabsEffect(dateState, data)
    }
}

/** Follows the pager: each page it settles on becomes the selected tab. */
private suspend fun PagerTabsEffect(pagerState: PagerState, tabState: MutableIntState, dateState: MutableIntState) {
    androidx.compose.runtime.snapshotFlow { pagerState.currentPage }.collect { tabState.intValue = it }
}
