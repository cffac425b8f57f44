/*
 * Copies the player's playing flag into the view model's observable state; playback errors are
 * only written to the debug log.
 */
package app.player2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.brivotor.core.util.logDebug

class DaionPlayerListener(private val viewModel: DaionPlayerViewModel) : Player.Listener {
    override fun onIsPlayingChanged(v: Boolean) {
        viewModel.playingState.value = v
    }

    override fun onPlayerError(v: PlaybackException) {
        logDebug("daion hata "+v.message)
    }

    override fun onPlayerErrorChanged(v: PlaybackException?) {
        logDebug("daion hata "+v?.message)
    }
}
