/*
 * Reloads the reels videos, marking the request as a first load only when the given list is
 * currently empty.
 */
package app.ui.state

import androidx.compose.runtime.State
import app.reels.ReelsViewModel
import com.brivotor.core.domain.cellmodel.Video

suspend fun ReelsEmptyStateEffect(viewModel: ReelsViewModel, videos: State<List<Video>>) {
    if (videos.value.isEmpty()) {
        viewModel.loadVideos(isFirstLoad = true)
    } else {
        viewModel.loadVideos(isFirstLoad = false)
    }
}
