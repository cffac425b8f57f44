/*
 * Draws the player for video data that is already loaded, then watches the view model's UI state.
 * While that state is Idle, it launches a job on the IO dispatcher that loads the detail popup for
 * the content guid.
 */
package app.player2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import com.brivotor.core.domain.model.VideoContent
import com.brivotor.core.util.getApiLinks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.menu2.Resource
import ui.screen.builder.VideoContentViewModel

/** Shows the video player and starts loading the detail popup data while the state is idle. */
internal class VideoDetailContent(
    private val viewModel: VideoContentViewModel,
    private val playerState: ConfigState,
    private val contentGuid: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Expects videoContent to hold VideoContent.Data, and any other value fails the cast.
        val videoContent = viewModel.videoContent.value as VideoContent.Data
        PlayerContent(videoContent, playerState)

        val uiState = viewModel.uiState.collectAsState().value
        when (uiState) {
            is Resource.Idle -> {
                val detailVideoPopup = getApiLinks().detailVideoPopup
                // The job is stored on the view model, and its failures go to the view model's
                // exceptionHandler.
                viewModel.job = viewModel.viewModelScope.launch(
                    Dispatchers.IO + viewModel.exceptionHandler
                ) {
                    ui.screen.builder.VideoContentContinuation(viewModel, detailVideoPopup, contentGuid).invokeSuspend()
                }
            }
            is Resource.Loading, is Resource.Success, is Resource.Error -> {}
        }
    }
}
