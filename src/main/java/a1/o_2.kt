package a1

import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.ExoPlayer

/**
 * The reels player's tap callbacks, the kind picking which. Kind 5: a tap pauses a playing reel and
 * plays a paused one.
 */
class o_2(private val player: ExoPlayer, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (player.isPlaying) player.pause() else player.play()
    }
}
