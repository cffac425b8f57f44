package app.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.brivotor.core.App
import app.menu2.NetworkHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StoryPlayerViewModel(
    networkHelper: NetworkHelper,
) : ViewModel() {

    var currentIndex = 0
    var previousIndex = 0

    val isPlaying = mutableStateOf(false)

    val player: ExoPlayer

    init {
        val context = App.themeMode
        val activity = App.AppHolder.activity
        // The player is built on the activity held in App.AppHolder.
        player = ExoPlayer.Builder(activity).build().apply {
            addListener(object : Player.Listener {
                // Mirrors the player's playing flag into Compose state, so the UI recomposes when
                // playback starts or stops.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    this@StoryPlayerViewModel.isPlaying.value = isPlaying
                }
            })
        }
    }

    /** The shown story's progress, 0 to 1; it runs for [duration] ms. */
    val progress = Animatable(0f)
    var duration = 10_000
    /** Where progress stood when it was paused; the next start goes on from there. */
    var pausedAt: Float? = null
    val currentPersonIndex = mutableIntStateOf(0)
    val currentPage = mutableIntStateOf(0)
    var playerViewModel: StoryPlayerViewModel? = null
    var currentPlayer: StoryPlayerViewModel? = null

    // What the last start ran on, so a resume can start the same story again.
    var scope: CoroutineScope? = null
    var pagerState: PagerState? = null
    var pageIndex: Int? = null
    var indexState: MutableIntState? = null
    private var progressJob: Job? = null

    /**
     * Runs the progress of story indexState of a person with [story] stories; when it fills, the
     * next story shows, or the next person after the last one. A running progress is left alone.
     */
    fun startProgress(scope: CoroutineScope, pagerState: PagerState, story: Int, indexState: MutableIntState) {
        this.scope = scope
        this.pagerState = pagerState
        this.pageIndex = story
        this.indexState = indexState
        if (progressJob?.isActive == true) return
        progressJob = scope.launch {
            val from = pausedAt ?: progress.value
            progress.snapTo(from)
            progress.animateTo(1f, tween(((1f - from) * duration).toInt().coerceAtLeast(0), easing = LinearEasing))
            pausedAt = null
            progress.snapTo(0f)
            if (indexState.intValue < story - 1) {
                indexState.intValue += 1
            } else if (pagerState.currentPage < pagerState.pageCount - 1) {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }

    /** Stops the progress where it stands. */
    fun stopProgress() {
        pausedAt = progress.value
        progressJob?.cancel()
    }

    fun cancelProgress(scope: CoroutineScope) {
        stopProgress()
        scope.launch { progress.stop() }
    }

    fun pauseStory(scope: CoroutineScope) = cancelProgress(scope)

    /** Stops the progress and empties it. */
    suspend fun resetStoryProgress() {
        progressJob?.cancel()
        pausedAt = null
        progress.snapTo(0f)
    }

    suspend fun resetStates() {
        resetStoryProgress()
        currentPersonIndex.intValue = 0
        currentPage.intValue = 0
        currentPlayer = null
    }

    override fun onCleared() {
        player.stop()
        player.release()
    }
}
