package app.player2

import com.jwplayer.pub.api.PlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class PlayerStateCollector(
    private val configState: ConfigState,
    private val scope: CoroutineScope
) : FlowCollector<PlayerState?> {

    // Pauses as soon as playback starts, then stops observing
    override suspend fun emit(value: PlayerState?) {
        if (value == PlayerState.PLAYING) {
            configState.player?.pause()
            // Cancelling the scope ends collection, so a later PLAYING state is not paused again.
            scope.cancel()
        }
    }
}
