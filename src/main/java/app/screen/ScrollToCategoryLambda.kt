/*
 * Animates the state's value to the page held in pageState, and does nothing while that value is
 * null.
 */
package app.screen

import androidx.compose.runtime.MutableState
import app.menu.MenuViewModel

suspend fun scrollToCategory(state: MutableState<n0.m0_2?>, viewModel: MenuViewModel) {
    state.value?.let { it.animateScrollToPage(viewModel.pageState.intValue) }
}
