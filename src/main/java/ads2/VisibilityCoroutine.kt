/*
 * Watches a pager's first visible page, using 0 when none is visible, and feeds it to
 * VisibilityCollector. With targetIndex 0, an empty layout therefore counts as visible.
 */
package ads2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.pager.PagerState as PageState

suspend fun VisibilityCoroutine(
    listState: PageState,
    visibleState: MutableState<Boolean>,
    targetIndex: Int,
    hiddenState: MutableState<Boolean>,
) {
    snapshotFlow { listState.layoutInfo.visiblePagesInfo.firstOrNull()?.index ?: 0 }.collect(VisibilityCollector(visibleState, targetIndex, hiddenState))
}
