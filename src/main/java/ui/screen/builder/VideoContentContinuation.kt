/*
 * Runs one fetch of a video's content and feeds its emissions to VideoContentCollector, with
 * Loading set before the request and thrown exceptions turned into an error state.
 */
package ui.screen.builder

import config.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

// Loads the video content when online, else reports the missing connection.
internal class VideoContentContinuation(
    private val viewModel: VideoContentViewModel,
    private val videoId: String,
    private val videoType: String
) {

    suspend fun invokeSuspend() {
        if (viewModel.networkHelper.isConnected()) {
            // flowOn moves only the upstream fetch to IO. onStart and catch, applied after it, run
            // in the collector's context, and catch sees upstream exceptions but not the
            // collector's.
            val contentFlow = viewModel.repo.fetchVideoContent(videoId, videoType)
                .flowOn(Dispatchers.IO)
                .onStart { VideoContentLoadingContinuation(viewModel).invokeSuspend() }
                .catch {
                    VideoContentErrorContinuation(viewModel, videoId, videoType).invokeSuspend(it)
                }
            contentFlow.collect(VideoContentCollector(viewModel, videoId, videoType))
        } else {
            viewModel.showError(Constants.INTERNET_ERROR)
        }
    }
}
