/*
 * Dispatches on an integer kind to one of four behaviours and casts the two untyped arguments to
 * the types that branch expects. Kind 0 re-reads the bookmark count, kind 1 feeds category
 * selections to the menu view model, and kind 2 shows content only when the view model's list is
 * non-empty. Any other kind collects menu sizes from the list state.
 */
package app.drawer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.menu.MenuViewModel
import app.menu2.AnchoredState
import app.screen.BaseViewModel
import app.screen.CategorySelectionCollector
import app.ui.templates.MenuSizeCollectorCoroutine

/** Composable content selected by [kind], built from the two captured values. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ComposeSlot(
    kind: Int,
    first: Any?,
    second: Any?,
) {
    when (kind) {
        0 -> {
            val drawerState = first as AnchoredState
            val badgeCount = second as MutableIntState
            // Keyed on the drawer's current value, so the count is re-read from preferences each
            // time a recomposition sees a new drawer state.
            LaunchedEffect(drawerState.currentValue()) {
                BookmarkCountReader(badgeCount)
            }
        }
        1 -> {
            val selection = first as MutableState<String>
            val viewModel = second as MenuViewModel
            // Keyed on the state object itself, not its value, so the collector starts once per
            // MutableState instance.
            LaunchedEffect(selection) {
                CategorySelectionCollector(selection as MutableState<n0.m0_2?>, viewModel).collectSelection()
            }
        }
        2 -> {
            val viewModel = first as BaseViewModel<*>
            val content = second as @Composable () -> Unit
            // With an empty list the content is left out of composition.
            if (viewModel.dataList.value.isNotEmpty()) {
                content()
            }
        }
        else -> {
            val listState = first as LazyListState
            val count = second as MutableIntState
            LaunchedEffect(listState) {
                MenuSizeCollectorCoroutine(listState, count).collectSizes()
            }
        }
    }
}
