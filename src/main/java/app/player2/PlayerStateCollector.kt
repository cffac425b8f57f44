package app.player2

import app.di.AppState
import com.brivotor.core.ui.navigation.Screens
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerStateCollector(private val viewModel: DaionPlayerViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Any other route pauses playback; returning to LiveStream stops the player and restarts
        // Daion only when the colour theme value equals that route.
        val middle = value != Screens.LiveStream.route
        if (middle)
        {
            AppState.isSplashShown = false
            viewModel.pausePlayback()
        }
        else
        {
            viewModel.player.stop()
            
            if(AppState.getColorTheme() == Screens.LiveStream.route) viewModel.startDaion(true)
        }
    }
}
