package app.player2

import com.jwplayer.pub.api.PlayerState
import kotlinx.coroutines.delay

class BufferingPollCoroutine(private val playerHolder: ConfigState) {
    // Checks up to 100 times, 10 ms apart, until the player buffers, plays or fails
    suspend fun run() {
        var i = 0
        while (i < 100) {
            delay(10L)
            val playerState = playerHolder.playerState.value
            if (playerState == PlayerState.BUFFERING || playerState == PlayerState.PLAYING || playerState == PlayerState.ERROR) {
                playerHolder.loadingDone.value = true
                return
            }
            i++
        }
        // After about one second (100 × 10 ms) the load is marked done anyway, so a loading
        // indicator never stays forever.
        playerHolder.loadingDone.value = true
    }
}
