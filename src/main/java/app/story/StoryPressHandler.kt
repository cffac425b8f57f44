/*
 * Handles taps on the story screen. Every press pauses mediaType 2 stories, cancels progress and
 * waits for the release. A short press then steps back or forward by x position: to the previous
 * or next story, or to the neighbouring person page at either end. A press of 300 ms or more takes
 * no step.
 */
package app.story

import android.content.res.Resources
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.util.logDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoryPressHandler(private val pressStartTime: MutableLongState, private val storyList: List<Stories.Story>, private val indexState: MutableIntState, private val viewModel: StoryPlayerViewModel, private val coroutineScope: CoroutineScope, private val pagerPerson: PagerState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // onPress suspends for each press. tryAwaitRelease returns when the finger lifts or the
        // gesture is cancelled, and the duration is measured either way.
        detectTapGestures(onPress = { pressOffset ->
            pressStartTime.longValue = System.currentTimeMillis()
            val story1 = storyList[indexState.intValue]
            if (story1?.mediaType == 2) {
                viewModel.currentPlayer?.player?.pause()
            }
            viewModel.cancelProgress(coroutineScope)
            tryAwaitRelease()
            val pressDuration = System.currentTimeMillis() - pressStartTime.longValue
            if (pressDuration < 300) {
                // The width is the whole display's, while pressOffset is local to the input area.
                // The thirds line up only when that area spans the display width.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                // The screen width is the divisor. On 1080x2400, a tap at x=300 gives 0.28
                // and goes back. In landscape, the wider side is used, so the thirds match the
                // width.
                val screenSize = screenWidth.toFloat()
                // Taps on the left third go back, taps on the right third go forward
                if (pressOffset.x / screenSize < 0.33f) {
                    // Going back tries the previous story first. At the first story, it moves to
                    // the previous person page instead, if there is one.
                    if (indexState.intValue > 0) {
                        // The action is launched in coroutineScope, so it runs after onPress
                        // returns. Progress is cancelled again just before the launch.
                        viewModel.cancelProgress(coroutineScope); coroutineScope.launch {
                            PreviousStoryAction(viewModel, indexState).run()
                        }
                    } else {
                        if (pagerPerson.currentPage > 0) {
                            viewModel.cancelProgress(coroutineScope); coroutineScope.launch {
                                PreviousPersonAction(
                                    viewModel, pagerPerson
                                ).run()
                            }
                        } else logDebug("Story - already first person")
                    }
                } else {
                    // Taps between 0.33 and 0.66 take no step. On a 1080-wide display, x=540 gives
                    // 0.5 and nothing happens, while x=800 gives 0.74 and goes forward.
                    if (pressOffset.x / screenSize > 0.66f) {
                        // Going forward tries the next story first. At the last story, it moves to
                        // the next person page, if there is one.
                        if (indexState.intValue < storyList.size - 1) {
                            viewModel.cancelProgress(coroutineScope); coroutineScope.launch {
                                NextStoryAction(viewModel, indexState).run()
                            }
                        } else {
                            // pageCount - 1 is the last person page, so the last story of the last
                            // person stops here.
                            if (pagerPerson.currentPage < pagerPerson.pageCount - 1) {
                                viewModel.cancelProgress(coroutineScope); coroutineScope.launch {
                                    NextPersonAction(
                                        viewModel, pagerPerson
                                    ).run()
                                }
                            } else logDebug("Story - end of all")
                        }
                    }
                }
            } else logDebug("Uzun basma algılandı, hiçbir işlem yapılmadı")
        })
    }
}
