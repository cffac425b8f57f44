package ui.screen.builder

import app.menu2.Resource

// Start action of the video content flow.
internal class VideoContentLoadingContinuation(private val viewModel: VideoContentViewModel) {

    suspend fun invokeSuspend() {
        // Runs before the first emission, so observers see Loading first.
        viewModel.uiState.value = Resource.Loading
    }
}
