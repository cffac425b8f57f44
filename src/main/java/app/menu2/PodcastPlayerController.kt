/*
 * Wraps one ExoPlayer for podcast playback, mirrors its position and duration into Compose state,
 * and moves through the shared playlist held by stateHolder. skipToNext and skipToPrevious change
 * currentMediaIndex, then load and play that entry. stop clears the playlist, which makes every
 * playlist-guarded method do nothing until a new one is set. updateNotification reads the current
 * entry and player, refreshes the session state kept on the service's notificationManager, creates
 * the media session on first use, and posts a foreground media notification whose buttons
 * broadcast to PodcastPlayerNotificationReceiver.
 */
package app.menu2

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.main.R
import app.media.R as MediaR
import app.podcast.getState
import app.podcast.stateHolder
import app.session.SessionActionsConnector
import com.brivotor.core.Hilt_App
import com.brivotor.core.receiver.PodcastPlayerNotificationReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PodcastPlayerController(app: Hilt_App) {

  /**
   * A val, so the listener added in init and every method act on this one instance for the
   * controller's lifetime.
   */
  @JvmField val player = ExoPlayer.Builder(app).build()

  /**
   * While this is null, stop skips removing the notification and updateNotification builds no
   * notification, though it may still start an artwork download.
   */
  var serviceHolder: PlayerServiceBinder? = null
  /**
   * Pairs the image address with its bitmap; updateNotification compares the first element with
   * the current item's image to decide whether to fetch again, and starts as a 1x1 bitmap.
   */
  var artwork = Pair("", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

  val visibleState = mutableStateOf(false)
  /**
   * Both start at 1 and are overwritten by the reads posted in init and by trackProgress.
   */
  val positionState = mutableLongStateOf(1L)
  val durationState = mutableLongStateOf(1L)

  /** The playing flag PodcastPlayerListener keeps in visibleState, under the name the bar reads. */
  val isPlaying get() = visibleState

  init {
    player.addListener(PodcastPlayerListener(this))
    // Handler() binds to the constructing thread's looper, so both reads run there: one as soon as
    // the looper reaches it, and one more position read a second later; continuous updates come
    // only from trackProgress.
    with(Handler()) {
      postDelayed({
        positionState.value = player.currentPosition
        durationState.value = player.duration
        postDelayed({ positionState.value = player.currentPosition }, 1000)
      }, 0)
    }
  }

  /**
   * Copies the player's position, and its duration once known, into state every half second while
   * it plays. The caller restarts it when the play state changes, so a pause stops the updates
   * after one last read.
   */
  suspend fun trackProgress() {
    while (true) {
      positionState.longValue = player.currentPosition
      if (player.duration > 0) durationState.longValue = player.duration
      if (!player.isPlaying) break
      delay(500)
    }
  }

  fun stop() {
    serviceHolder?.service?.notificationManager?.stopPlayback()
    // With the playlist cleared, skipToNext, skipToPrevious and updateNotification do nothing.
    stateHolder.value = getState().copy(playlist = null)
    player.stop()
  }

  fun skipToNext() {
    // Wraps around at the end: with three entries, index 2 becomes 0, and index 0 becomes 1.
    getState().playlist?.let { list ->
      stateHolder.value =
        if (getState().currentMediaIndex < list.size - 1) getState().copy(currentMediaIndex = getState().currentMediaIndex + 1) else getState().copy(currentMediaIndex = 0)

      with(player) {
        // The index is read again through getState() after the write to stateHolder, so the entry
        // loaded is the one at the new index.
        setMediaItem(MediaItem.fromUri(Uri.parse(list[getState().currentMediaIndex].url)))
        prepare(); play()
      }
    }
  }

  fun skipToPrevious() {
    // Wraps around at the start: with three entries, index 0 becomes 2, and index 2 becomes 1.
    getState().playlist?.let { list ->
      stateHolder.value =
        if (getState().currentMediaIndex > 0) getState().copy(currentMediaIndex = getState().currentMediaIndex - 1) else getState().copy(currentMediaIndex = list.size - 1)

      with(player) {
        setMediaItem(MediaItem.fromUri(Uri.parse(list[getState().currentMediaIndex].url)))
        prepare(); play()
      }
    }
  }

  fun updateNotification() {
    getState().playlist?.let { list ->
      list[getState().currentMediaIndex].let { item ->
        with(serviceHolder) {
          // All values come from the player and state up front, before the bound service and its
          // notificationManager are reached.
          val nTitle = item.title
          val nPlaying = player.isPlaying
          val nCurrentMediaIndex = getState().currentMediaIndex
          val nTotalSize = list.size
          // The session is told the duration plus 1000 ms, so a 60000 ms episode is announced as
          // 61000.
          val nDuration = player.duration.toInt() + 1000
          val nPosition = player.currentPosition.toInt()
          val nArtwork = artwork.second
          val nArtist = item.catName

          this@with?.service?.also { service ->
            with(service.notificationManager) {
              // All four broadcasts use request code 0, yet they stay separate PendingIntents
              // because each Intent carries its own action; FLAG_CANCEL_CURRENT replaces any
              // earlier close intent.
              val playPauseIntent = Intent(service, PodcastPlayerNotificationReceiver::class.java).setAction("PLAY_PAUSE")
              val playPausePendingIntent = PendingIntent.getBroadcast(service, 0, playPauseIntent, PendingIntent.FLAG_MUTABLE)
              val previousIntent = Intent(service, PodcastPlayerNotificationReceiver::class.java).setAction("PREVIOUS")
              val previousPendingIntent = PendingIntent.getBroadcast(service, 0, previousIntent, PendingIntent.FLAG_MUTABLE)
              val nextIntent = Intent(service, PodcastPlayerNotificationReceiver::class.java).setAction("NEXT")
              val nextPendingIntent = PendingIntent.getBroadcast(service, 0, nextIntent, PendingIntent.FLAG_MUTABLE)
              val closeIntent = Intent(service, PodcastPlayerNotificationReceiver::class.java).setAction("CLOSE")
              val closePendingIntent = PendingIntent.getBroadcast(service, 0, closeIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
              // Tapping the notification body opens the activity named by this class string
              // through a main launcher intent.
              val playerActivity = with(android.content.Intent().setClassName(service, "com.brivotor.core.MainActivity")) {
                action = android.content.Intent.ACTION_MAIN
                addCategory(android.content.Intent.CATEGORY_LAUNCHER)
              }.let { android.app.PendingIntent.getActivity(this.service, 0, it, PendingIntent.FLAG_MUTABLE) }

              // Only the duration is written to the metadata in this method.
              metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, nDuration.toLong())
              stateBuilder.apply {
                // These transport controls are handled by the PlaybackSessionCallback set on the
                // session below.
                setActions(
                  PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE
                    or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SEEK_TO
                )

                // The custom action names match the strings PlaybackSessionCallback.onCustomAction
                // switches on.
                addCustomAction(PlaybackStateCompat.CustomAction.Builder("CUSTOM_STOP", "Durdur", MediaR.drawable.exo_icon_stop)
                  .build())

                addCustomAction(PlaybackStateCompat.CustomAction.Builder("CUSTOM_CLOSE", "Kapat", MediaR.drawable.ic_mtrl_chip_close_circle)
                  .build())


                setState(
                  when {
                    nPlaying -> PlaybackStateCompat.STATE_PLAYING
                    else -> PlaybackStateCompat.STATE_PAUSED
                  },
                  when {
                    // A position of exactly 0 is kept; any other position gains 1000 ms, so 5000
                    // is reported as 6000.
                    nPosition == 0 -> 0L
                    else -> nPosition + 1000L
                  },
                  1f, SystemClock.elapsedRealtime()
                )
              }

              // The session is created once and stored on notificationManager; later calls reuse
              // it and only replace its callback, metadata and playback state.
              with(mediaSession ?: android.support.v4.media.session.MediaSessionCompat(service, "AudioPlayer").also {
                // Actions the session connector handles: play, pause, play/pause and seek
                val sessionActions = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                  PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SEEK_TO
                val connector = SessionActionsConnector(it)
                // The connector's action set is written and invalidated only when it differs from
                // the play, pause, play/pause and seek set.
                if (connector.enabledActions != sessionActions) {
                  connector.enabledActions = sessionActions
                  connector.invalidatePlaybackState()
                }

                it.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)


                mediaSession = it
              }) {
                // The callback is replaced on every update because it keeps the play flag it was
                // built with for onSeekTo; a fresh one carries the current nPlaying.
                setCallback(PlaybackSessionCallback(service.notificationManager, nPlaying, service), null)
                setMetadata(metadataBuilder.build())
                setPlaybackState(stateBuilder.build())
                isActive = true
              }

              // A new builder on each call, so actions are never added twice to one notification.
              notificationBuilder = NotificationCompat.Builder(service, "CHANNEL_1")
              notificationBuilder?.apply {
                setSmallIcon(R.drawable.ic_stat_name)
                setLargeIcon(nArtwork)

                setContentTitle(nTitle)
                setContentText(nArtist)
                addAction(MediaR.drawable.exo_notification_previous, "Geri", previousPendingIntent)
                // The middle button follows nPlaying, showing a pause icon while playing and a
                // play icon otherwise; both send PLAY_PAUSE.
                addAction(if (nPlaying) MediaR.drawable.exo_notification_pause else MediaR.drawable.exo_notification_play, if (nPlaying) "Durdur" else "Oynat", playPausePendingIntent)
                addAction(MediaR.drawable.exo_notification_next, "İleri", nextPendingIntent)
                addAction(MediaR.drawable.ic_mtrl_chip_close_circle, "Kapat", closePendingIntent)
                // Compact indexes 0 to 3 refer to the actions in the order added: previous,
                // play/pause, next and close.
                setStyle(MediaStyle().setShowActionsInCompactView(0,1,2,3).setMediaSession(mediaSession?.sessionToken))
                setPriority(NotificationCompat.PRIORITY_MAX)
                setContentIntent(playerActivity)
                // Dismissing the notification sends the same CLOSE broadcast as its close button.
                setDeleteIntent(closePendingIntent)
                setSilent(true)
                setOngoing(true)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                setShowWhen(false)
                setOnlyAlertOnce(true)
              }

              // Posting again under the same id replaces the notification already shown instead of
              // adding a second one.
              this.service.startForeground(555, notificationBuilder?.build())
            }
          }
        }

        // Reload the artwork when the current episode uses another image
        if (artwork.first != item.image) {
          // The download runs on the IO dispatcher in a new scope, so this method returns without
          // waiting and the notification just posted keeps the old bitmap.
          CoroutineScope(Dispatchers.IO).launch {
            downloadImage(item.image, this@PodcastPlayerController)
          }
        }
      }
    }
  }
}
