/*
 * Watches a pager's page index and passes each new value to a DetailSliderCollector built from the
 * same shared state.
 */
package app.ui.content

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.r_2
import app.shimmer.StateValueLambda as PageIndexProvider
import androidx.compose.foundation.pager.PagerState as PageState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class DetailSliderCollectJob(
    private val pagerState: PageState,
    private val urls: ArrayList<String>,
    private val lastBaseUrl: Ref.ObjectRef<String>,
    private val scope: CoroutineScope,
    private val lifecycleOwner: r_2
) {
    suspend fun collectPages() {
        // snapshotFlow emits only indexes that differ from the previous one, and this collect
        // never returns normally, suspending until it is cancelled.
        snapshotFlow(PageIndexProvider(pagerState, 1) as () -> Int)
            .collect(DetailSliderCollector(lifecycleOwner, urls, lastBaseUrl, scope, pagerState))
    }
}
