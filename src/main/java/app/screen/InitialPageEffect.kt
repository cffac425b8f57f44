/*
 * Turns the pager's current page into a snapshot flow and collects it with initialPageCollector.
 * This fires first-page analytics and share updates each time the page becomes firstIndex.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

class InitialPageEffect<T>(
    val pagerState: PagerState,
    val firstIndex: Int,
    val widgetState: BaseViewModel<T>,
    val lazyState: LazyListState
) {
    suspend fun invokeSuspend() {
        // Sayfa değişimini takip et ve widget açma analizlerini yap
        snapshotFlow { pagerState.currentPage }.collect(initialPageCollector(firstIndex, widgetState, lazyState))
    }
}
