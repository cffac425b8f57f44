package app.player2

import app.di.AppState
import com.brivotor.core.ui.navigation.Screens
import com.jwplayer.pub.api.PlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStateCollector private constructor(
    private val viewModel: DaionPlayerViewModel?,
    private val configState: ConfigState?,
    private val scope: CoroutineScope?
) : FlowCollector<Any?> {

    constructor(viewModel: DaionPlayerViewModel) : this(viewModel, null, null)

    constructor(configState: ConfigState, scope: CoroutineScope) : this(null, configState, scope)

    override suspend fun emit(value: Any?) {
        if (viewModel == null) return emitPlayerState(value as PlayerState?)
        // Any other route pauses playback; returning to LiveStream stops the player and restarts
        // Daion only while the current route is still that route.
        val middle = value != Screens.LiveStream.route
        if (middle)
        {
            AppState.isSplashShown = false
            viewModel.pausePlayback()
        }
        else
        {
            viewModel.player.stop()
            
            if(AppState.currentRoute() == Screens.LiveStream.route) viewModel.startDaion(true)
        }
    }

    // Pauses as soon as playback starts, then stops observing
    private fun emitPlayerState(value: PlayerState?) {
        if (value == PlayerState.PLAYING) {
            configState?.player?.pause()
            // Cancelling the scope ends collection, so a later PLAYING state is not paused again.
            scope?.cancel()
        }
    }
}
