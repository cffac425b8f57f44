package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

class PageIndexEffect<T>(
    val pagerState: PagerState,
    val lastPageIndex: Int?,
    val lazyState: LazyListState,
    val widgetState: BaseViewModel<T>
) {
    /**
     * Suspends until cancelled. When lastPageIndex is null, pages are still collected but nothing
     * is tracked.
     */
    suspend fun invokeSuspend() {
        // Sayfa indeksini takip et, lastPageIndex sayfasına gelindiğinde analitik ve geçiş reklamı tetiklenir
        snapshotFlow { pagerState.currentPage }.collect(pageIndexCollector(lastPageIndex, lazyState, widgetState))
    }
}
