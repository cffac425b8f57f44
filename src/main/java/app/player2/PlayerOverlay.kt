package app.player2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.brivotor.core.util.getApiLinks
import ui.screen.builder.VideoContentContinuation
import ui.screen.builder.VideoContentViewModel

/**
 * The popup player's body. Until the video's content has arrived the player shows empty and the
 * content is asked for (the detail popup call for this guid); then VideoDetailContent takes over.
 */
@Composable
internal fun PlayerOverlay(viewModel: VideoContentViewModel, playerState: ConfigState, contentGuid: String) {
    if (viewModel.videoContent.value != null) {
        VideoDetailContent(viewModel, playerState, contentGuid).invoke()
    } else {
        PlayerContent(null, playerState)
        LaunchedEffect(contentGuid) {
            VideoContentContinuation(viewModel, getApiLinks().detailVideoPopup, contentGuid).invokeSuspend()
        }
    }
}
