package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.menu2.Resource
import app.shimmer.ActionCallback
import app.ui.components.LoadingIndicator
import errorview.ErrorText
import kotlinx.coroutines.CoroutineScope

/**
 * ScreenHelper's state layer over the screen's content (the content draws the widgets): a loading
 * indicator while the first page loads, and the error text whose retry reloads from the first
 * page. The screen type is taken as ScreenHelper hands it on.
 */
@Composable
fun ScreenList(
    viewModel: BaseViewModel<Any>,
    action: ActionCallback?,
    scope: CoroutineScope,
    lazyListState: LazyListState
) {
    when (val state = viewModel.uiState.value) {
        is Resource.Loading -> if (viewModel.dataList.value.isEmpty()) LoadingIndicator(true)
        is Resource.Error<*> -> ErrorText(message = state.message) {
            viewModel.refresh(scope, lazyListState, true)
            viewModel.getData()
        }
        else -> {}
    }
}
