/*
 * Owns one ExoPlayer and the Daion ad setup for a live stream screen, exposing playing state and
 * the current URL as Compose state. On creation it builds the player and starts collecting a
 * snapshot flow through PlayerStateCollector, which pauses playback on other routes and, on the
 * live stream route, stops the player and calls startDaion. startDaion needs daionRequest and
 * daionHolder assigned first, and it resolves an advertising id off the calling thread before the
 * ad loader proceeds. onCleared tears everything down and resets shared app state.
 */
package app.player2

import adid.AdIdProviders
import adid.AdIdRequest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.b_2
import androidx.media3.ui.PlayerView
import app.adstate.AdState
import app.di.AppState
import app.menu2.NetworkHelper
import callbacks.AdIdFutureCallback
import com.google.common.util.concurrent.Futures
import com.brivotor.core.App
import com.brivotor.core.domain.model.Stats
import daion.AdIdFallbackHandler
import daion.AdIdResultHandler
import daion.DaionAdLoader
import daionrequest.DaionRequest
import daionui.DaionAppInfo
import executors.SdkExecutors
import futures.FutureAdapter
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import logging.Logger

class DaionPlayerViewModel(networkHelper: NetworkHelper) : ViewModel() {
    @SuppressLint("StaticFieldLeak")
    var playerView: PlayerView? = null
    var stats: Stats? = null

    /**
     * Both this and daionRequest must be set before startDaion, which returns silently while
     * either is null.
     */
    var daionHolder: DaionAdLoader? = null
    var daionRequest: DaionRequest? = null

    val currentUrl: MutableState<String> = mutableStateOf("")
    val playingState: MutableState<Boolean> = mutableStateOf(false)
    val isReady: Boolean
    val player: ExoPlayer
    val dataProvider: DaionAppInfo

    init {
        FrameLayout(App.AppHolder.getActivity()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        isReady = true
        player = ExoPlayer.Builder(App.AppHolder.getInstance2()).build()

        dataProvider = DaionAppInfo(
            App.AppHolder.getActivity().packageName
        )
        // Collection runs in viewModelScope, so it ends when the view model is cleared.
        viewModelScope.launch {
            snapshotFlow(a6.c_2(6))
                .collect(PlayerStateCollector(this@DaionPlayerViewModel))
        }
    }

    override fun onCleared() {
        try {
            // Pausing comes before release because the player cannot be used after release; the
            // Daion session is released only if a loader was attached.
            pausePlayback()
            player.release()
            val holder = daionHolder
            if (holder != null) {
                holder.session.release()
            }
            // Shared app flags and the activity orientation are restored on leaving; an exception
            // is printed, not rethrown, so the steps after a failing one are skipped.
            AppState.isDarkTheme.value = true
            AppState.isInfoVisible.value = true
            App.AppHolder.getActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun startDaion(autoStart: Boolean) {
        val request = daionRequest ?: return
        val holder = daionHolder ?: return
        // The request is built once here, and its string form is the URL handed to whichever ad id
        // handler runs.
        val url = request.build().toString()
        val listener = ReelsEmptyStateEffect(
            request,
            this,
            autoStart
        )
        Logger.shared.log("Daion: init starting - v:1.1.10")
        Logger.shared.log("Daion: NATIVE get daion source")
        val layout = holder.layout
        val context = (layout.container as View).context
        // With at least one advertising id provider installed, the id is fetched as a future whose
        // callback runs on SdkExecutors.listening; with none, the fallback handler is used
        // instead.
        val noProviders = AdIdProviders.query(context.packageManager).isEmpty()
        val container = layout.container as View
        if (!noProviders) {
            val providerContext = container.context
            val handler = AdIdResultHandler(holder, url, listener)
            if (!AdIdProviders.query(providerContext.packageManager).isEmpty()) {
                val applicationContext = providerContext.applicationContext
                Futures.addCallback(
                    FutureAdapter.getFuture(AdIdRequest(applicationContext)),
                    AdIdFutureCallback(handler),
                    SdkExecutors.listening
                )
                return
            }
            // No advertising id provider: report an empty id with tracking limited
            handler.onResult("00000000-0000-0000-0000-000000000000", true)
            return
        }
        val fallbackContext = container.context
        val fallback = AdIdFallbackHandler(holder, url, listener)
        // A fresh single-thread executor runs one task; shutdown still lets that queued task
        // finish and then ends the thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(b_2(1, fallbackContext, fallback))
        executor.shutdown()
    }



    fun pausePlayback() {
        player.pause()
    }

    /** An ad break shows the banner layout; its end restores the player's own. */
    fun onAdStateChanged(state: AdState) {
        AppState.isBannerVisible.value = state == AdState.PLAYING
    }

    /** The player's controls are hidden while the banner is shown. */
    fun onBannerVisibilityChanged(visible: Boolean) {
        // Does nothing while playerView is null.
        playerView?.useController = !visible
    }
}
