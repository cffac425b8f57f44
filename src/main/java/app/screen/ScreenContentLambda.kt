/*
 * Builds a composable lambda that reads whichever view model the reference holds when it runs,
 * then passes it to Content with the index given twice.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref
import app.menu.MenuViewModel

internal fun screenContentLambda(
    viewModelRef: Ref.ObjectRef<MenuViewModel>,
    lazyListState: LazyListState,
    index: Int,
    pagerState: PagerState,
): @Composable () -> Unit = {
    val viewModel = viewModelRef.element
    Content(viewModel, lazyListState, index, pagerState, index)
}
