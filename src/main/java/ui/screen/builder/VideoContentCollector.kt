/*
 * Turns each emission of the video content fetch into screen state, writing uiState and
 * videoContent on the ViewModel.
 */
package ui.screen.builder

import com.brivotor.core.domain.model.VideoContent
import app.menu2.Resource
import config.Constants
import kotlinx.coroutines.flow.FlowCollector

// Publishes a loaded video content; any other state is reported as an error.
internal class VideoContentCollector(
    private val viewModel: VideoContentViewModel,
    private val videoId: String,
    private val videoType: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val resource = value as Resource<*>
        if (resource is Resource.Success) {
            // uiState gets the Success before the content is checked, so empty or inactive content
            // still shows as loaded.
            viewModel.uiState.value = resource
            val content = resource.data as VideoContent?
            if (content != null) {
                val videos = content.data
                // Only the first item counts, and isActive must be exactly true, with null counted
                // as no. Otherwise videoContent keeps its previous value.
                if (videos != null && videos.isNotEmpty() && videos.first().isActive == true) {
                    viewModel.videoContent.value = videos.first()
                }
            }
        } else {
            // The parts are joined with no separator. For example, id "7" and type "live" end the
            // message with "hata!7live".
            val errorMessage =
                Constants.ERROR_MESSAGE + "hata!" + videoId + videoType
            viewModel.showError(errorMessage)
        }
    }
}
