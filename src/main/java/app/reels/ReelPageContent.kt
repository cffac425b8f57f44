package app.reels

import androidx.media3.common.Player

/** Keeps a reels player's loading flag in step with its playback state. */
class ReelPageContent(private val reelsPlayer: ReelsPlayer) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        ReelsPlayer.updateLoadingState(reelsPlayer)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        reelsPlayer.isPlaying.value = isPlaying
        ReelsPlayer.updateLoadingState(reelsPlayer)
    }
}
