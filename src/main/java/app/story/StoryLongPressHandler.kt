/*
 * Resumes stories when a finger lifts. The handler checks each pointer event in the Main pass. On
 * a release it restarts the view model's progress if the progress has stopped, and for mediaType 2
 * stories it first resumes the current player.
 */
package app.story

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.brivotor.core.domain.model.Stories
import kotlinx.coroutines.CoroutineScope

class StoryLongPressHandler(private val viewModel: StoryPlayerViewModel, private val storyList: List<Stories.Story>, private val indexState: MutableIntState, private val coroutineScope: CoroutineScope, private val pagerPerson: PagerState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                // The loop has no exit, so it only ends when the pointer input coroutine is
                // cancelled.
                val event = awaitPointerEvent(PointerEventPass.Main)
                if (event.type == PointerEventType.Release) {
                    // Progress is only restarted when it is not running, so a release during
                    // normal playback leaves it alone.
                    if (!viewModel.progress.isRunning) {
                        // indexState must hold a valid index into storyList, or this lookup
                        // throws.
                        val story1 = storyList[indexState.intValue]
                        if (story1?.mediaType == 2) {
                            // If currentPlayer or its player is null, the play call is skipped.
                            viewModel.currentPlayer?.player?.play()
                        }
                        viewModel.startProgress(coroutineScope, pagerPerson, storyList.size, indexState)
                    }
                }
            }
        }
    }
}
