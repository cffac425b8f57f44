// Stands for ExoPlayer's MediaSessionConnector (extension-mediasession, not among the dependencies): only the
// enabled playback actions and publishing them to the session, as the podcast controller calls them.
package app.session

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

class SessionActionsConnector(val mediaSession: MediaSessionCompat) {
    var enabledActions: Long = 0L

    fun invalidatePlaybackState() {
        mediaSession.setPlaybackState(PlaybackStateCompat.Builder().setActions(enabledActions).build())
    }
}
