package app.ui.state

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.reels.ReelsPlayer
import app.reels.ReelsPlayerPool
import app.reels.ReelsViewModel
import com.brivotor.core.domain.cellmodel.Video

/**
 * Pauses the reels when the screen stops and plays the current page's reel again when it starts;
 * the screen gives it the pager state and bar height of the moment it was registered.
 */
class ReelsLifecycleObserver(
    private val viewModel: ReelsViewModel,
    private val pagerState: PagerState,
    private val playerManager: ReelsPlayerPool,
    private val navigationBarHeight: Dp,
    private val videosState: State<List<Video>>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The pool forgets its page, so onItemVisible plays the current page's player again.
                playerManager.currentIndex = -1
                viewModel.onItemVisible(pagerState.currentPage, videosState.value)
            }
            Lifecycle.Event.ON_STOP -> playerManager.players.values.forEach {
                it.isInForeground = false
                it.player?.pause()
                ReelsPlayer.updateLoadingState(it)
            }
            else -> {}
        }
    }
}
