/*
 * Consumes a pending replay: clears the shared isReplay flag, seeks to the start and refreshes the
 * notification.
 */
package app.player2

import app.menu2.PodcastPlayerController
import player.playerState as podcastPlayerState

internal class SmallPlayerSeekJob(
    private val controller: PodcastPlayerController
) {
    fun run() {
        if (podcastPlayerState.isReplay) {
            podcastPlayerState = podcastPlayerState.copy(isReplay = false)
            controller.player.seekTo(0L)
            controller.updateNotification()
        }
    }
}
