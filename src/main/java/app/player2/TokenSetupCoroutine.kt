/*
 * Starts the video-token request by passing the auth header and video id to the view model,
 * without suspending.
 */
package app.player2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.screen.builder.VideoTokenViewModel

fun TokenSetupCoroutine(viewModel: VideoTokenViewModel, authHeader: String, videoId: String) {
    viewModel.getVideoToken(authHeader, videoId)
}
