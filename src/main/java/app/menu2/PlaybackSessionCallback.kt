/*
 * Turns media session transport callbacks into calls on the playback controller reached through
 * state.service, so notification and media buttons drive the same player. The playing flag is
 * fixed when the callback is built and is used only by onSeekTo. That method records the new
 * position on the shared stateBuilder and broadcasts the seek instead of moving the player itself.
 */
package app.menu2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

class PlaybackSessionCallback(private val state: PlaybackNotifier, private val playing: Boolean, private val context: Context): MediaSessionCompat.Callback() {
  override fun onCustomAction(actionName: String?, extras: Bundle?) {
    Log.d("${System.currentTimeMillis()}::TMD_CORE_V2", "onCustomAction ${actionName}")

    // CUSTOM_STOP rewinds to the start and pauses, leaving the media loaded; CUSTOM_CLOSE goes
    // through the controller's stop, which also removes the notification and clears the playlist.
    // Any other action name is ignored.
    when (actionName) {
      "CUSTOM_STOP" -> {
        state.service.playbackController?.let {
          it.player?.seekTo(0)
          it.player?.pause()
        }
      }
      "CUSTOM_CLOSE" -> state.service.playbackController?.stop()
    }
  }

  override fun onPause() {
    super.onPause()
    // This toggles on the player's current state, as onPlay does, so a pause request that arrives
    // while paused starts playback.
    state.service.playbackController?.let { playbackController ->
      playbackController.player.let { player ->
        when {
          player.isPlaying -> player.pause()
          else -> player.play()
        }
      }
    }
  }

  override fun onPlay() {
    super.onPlay()
    state.service.playbackController?.let { playbackController ->
      playbackController.player.let { player ->
        when {
          player.isPlaying -> player.pause()
          else -> player.play()
        }
      }
    }
  }

  override fun onSeekTo(pos: Long) {
    super.onSeekTo(pos)
    state.stateBuilder.apply {
      // For example, a seek to 30000 on a callback built with playing false records STATE_PAUSED
      // at 30000 with speed 1 and the current elapsed time.
      setState(when { playing -> PlaybackStateCompat.STATE_PLAYING else -> PlaybackStateCompat.STATE_PAUSED }, pos, 1f, SystemClock.elapsedRealtime())
    }

    context.sendBroadcast(Intent("AudioPlayer").putExtra("actionname", "SEEK_TO").putExtra("position", pos))
    Log.d("${System.currentTimeMillis()}::TMD_CORE_V2", "seek to send ${pos}")
  }

  override fun onSkipToNext() {
    super.onSkipToNext()
    state.service.playbackController?.skipToNext()
  }

  override fun onSkipToPrevious() {
    super.onSkipToPrevious()
    state.service.playbackController?.skipToPrevious()
  }

  override fun onStop() {
    super.onStop()
    state.service.let {
      // Unlike the controller's stop, this stops the player and notification directly and leaves
      // the playlist in place.
      it.playbackController?.player?.stop()
      it.notificationManager.stopPlayback()
    }
  }
}
