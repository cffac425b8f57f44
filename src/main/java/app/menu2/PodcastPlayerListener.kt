/*
 * Relays Media3 player events to the controller: isPlaying goes to visibleState, an ended state
 * calls stop(), only a positive duration replaces durationState, and each event refreshes the
 * notification.
 */
package app.menu2

import androidx.media3.common.Player

class PodcastPlayerListener(
    val manager: PodcastPlayerController
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        manager.visibleState.value = isPlaying
        manager.updateNotification()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            manager.stop()
        }
        if (manager.player.duration > 0) {
            manager.durationState.longValue = manager.player.duration
        }
        manager.updateNotification()
    }
}
