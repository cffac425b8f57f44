package app.ui.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import kotlin.math.abs

/**
 * One page of a pager. Only pages within range of the settled page compose their content, so the
 * pages kept beyond the viewport stay empty until the pager comes near them. The key restarts the
 * page's remembered values when it changes.
 */
@Composable
fun PagerPage(page: Int, pagerState: PagerState, range: Int, key: String? = null, content: @Composable () -> Unit) {
    if (abs(pagerState.settledPage - page) <= range) {
        key(key) { content() }
    }
}
