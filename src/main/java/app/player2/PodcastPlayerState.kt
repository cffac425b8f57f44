/*
 * Playlist position and replay flag; defaults to index zero, no playlist.
 */
package app.player2

data class PodcastPlayerState(
    val currentMediaIndex: Int = 0,
    val playlist: List<PodcastPlayerItem>? = null,
    val isReplay: Boolean = false
)
