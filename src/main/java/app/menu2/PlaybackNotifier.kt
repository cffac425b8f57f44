/*
 * Holds a media session, a notification builder and reusable metadata and playback-state builders
 * for a PodcastPlayerService; stopPlayback deactivates any session and takes the service out of
 * the foreground, removing its notification.
 */
package app.menu2

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import com.brivotor.core.service.PodcastPlayerService

class PlaybackNotifier(val service: PodcastPlayerService) {

    /**
     * While null, stopPlayback skips deactivation and only stops the foreground state.
     */
    var mediaSession: MediaSessionCompat? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    val metadataBuilder: MediaMetadataCompat.Builder = MediaMetadataCompat.Builder()
    val stateBuilder: PlaybackStateCompat.Builder = PlaybackStateCompat.Builder()

    fun stopPlayback() {
        mediaSession?.let { it.isActive = false }
        service.stopForeground(true)
    }
}
