/*
 * Resets a screen: refreshes without scrolling using a fresh list state, clears the loading flag,
 * then requests data again.
 */
package app.screen

import kotlinx.coroutines.CoroutineScope

class ScreenHelperResetCoroutine(
    private val viewModel: BaseViewModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh(scope, androidx.compose.foundation.lazy.LazyListState(), false)
        viewModel.loadingState.value = false
        viewModel.getData()
    }
}
