/*
 * Supplies the page content for a pager whose pages are lazy columns filled by LazyTabItemContent,
 * each wired to the NestedScrollState connection and followed by a DrawerSlot inside a Surface.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import kotlinx.coroutines.CoroutineScope
import app.drawer.ComposeSlot as DrawerSlot
import app.shimmer.NestedScrollState
import app.shimmer.Surface

/**
 * Every page keeps its own list state, so each page has its own scroll position.
 */
class SourcePagerContent(
    private val lazyLayoutState: LazyListState,
    private val items: ArrayList<Any>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val selectedIndex: MutableState<Any>
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, index: Int) {

        // The connection is read once per page and kept across recompositions.
        val connection = remember { NestedScrollState.connection }
        val pageListState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.nestedScroll(connection),
            state = pageListState,
            content = remember(items, index, scope, pagerState) {
                LazyTabItemContent(items, index, scope, pagerState)
            }
        )

        Surface {
            // DrawerSlot receives this page's own list state together with the shared
            // selectedIndex.
            DrawerSlot(pageListState, selectedIndex)
        }
    }
}
