/*
 * Reacts to lifecycle events in one of two modes picked by kind. In mode 0, resume turns the dark
 * theme off. It then either restarts story progress from the arguments saved by the last
 * startProgress call or, when a nested playerViewModel is set, resets progress and resumes that
 * player. Pause turns the dark theme on, stops progress, and rewinds and pauses that player. In
 * any other mode, destroy sets both boolean flags to false.
 */
package app.story

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.di.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind 0 expects a StoryPlayerViewModel and a CoroutineScope; any other kind expects two
 * MutableState<Boolean> flags.
 */
class StoryLifecycleObserver(private val kind: Int, private val first: Any, private val second: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val viewModel = first as StoryPlayerViewModel
                val coroutineScope = second as CoroutineScope

                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        AppState.isDarkTheme.value = false
                        if (viewModel.playerViewModel == null) {
                            // A progress animation already under way is not restarted.
                            if (viewModel.progress.isRunning) return

                            // Each saved argument must be present, so until startProgress has run
                            // once, resume does nothing here.
                            val scope = viewModel.scope ?: return
                            val pagerState = viewModel.pagerState ?: return
                            val pageIndex = viewModel.pageIndex ?: return
                            val indexState = viewModel.indexState ?: return
                            scope.launch {
                                ResumeAnimAction(viewModel).run()
                            }
                            viewModel.startProgress(
                                scope = scope,
                                pagerState = pagerState,
                                story = pageIndex,
                                indexState = indexState,
                            )
                        } else {
                            coroutineScope.launch {
                                // With a nested player, progress is emptied rather than continued
                                // from pausedAt.
                                viewModel.resetStoryProgress()
                            }
                            viewModel.playerViewModel?.player?.play()
                        }
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        AppState.isDarkTheme.value = true
                        // pauseStory records where progress stood in pausedAt, so the next
                        // startProgress goes on from there.
                        viewModel.pauseStory(coroutineScope)
                        viewModel.playerViewModel?.player?.seekTo(0)
                        viewModel.playerViewModel?.player?.pause()
                    }

                    else -> {}
                }
            }

            else -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (first as MutableState<Boolean>).value = false
                    (second as MutableState<Boolean>).value = false
                }
            }
        }
    }
}
