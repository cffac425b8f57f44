package app.pager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One page of a category pager: the page's content filling the page. index is the caller's own
 * position in the pager, handed on with the page.
 */
@Composable
fun PagerPage(
    page: Int,
    pagerState: PagerState,
    index: Int,
    modifier: Modifier? = null,
    content: @Composable () -> Unit
) {
    Box((modifier ?: Modifier).fillMaxSize()) {
        content()
    }
}
