package app.shimmer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * navState'in sayfa değişimlerini snapshotFlow ile izler ve NavEventCollector'a iletir.
 */
internal fun NavRouteObserver(
    navState: PagerState,
    index: Int,
    offset: Int,
    navController: NavHostController,
    route: String
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { navState.currentPage }
        .collect(NavEventCollector(index, offset, navController, route))
}
