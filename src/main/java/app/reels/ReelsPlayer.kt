/*
 * Owns one ExoPlayer per reel, set up with small buffers, a capped video size and bitrate, and
 * looping playback. The player is prepared at once but paused, and a ReelPageContent listener
 * reports its events back. updateLoadingState turns the player state and the foreground flag into
 * the Compose isLoading value. release must be the last call, because it nulls the player and
 * later calls only see null.
 */
package app.reels

import android.os.Handler
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.brivotor.core.App
import app.config.VideoQuality

class ReelsPlayer(app: App, val playerKey: String, url: String, index: Int) {

    var player: ExoPlayer?
        private set
    private val listener: ReelPageContent

    /**
     * Becomes true once release runs, and it never goes back to false.
     */
    var released: Boolean = false
        private set

    /**
     * Read by updateLoadingState; while this is false the reel counts as loading.
     */
    var isInForeground: Boolean = false

    val isVisible = mutableStateOf(true)
    val isLoading = mutableStateOf(true)
    /** Whether the player plays; the listener keeps it up to date and the reels screen shows the play icon by it. */
    val isPlaying = mutableStateOf(false)

    companion object {
        // isLoading is true when the player is released, in the background, buffering (state 2),
        // null, or in any state other than ready (3). For example, a foreground player in state 3
        // gives false. The state is written only when the value changes.
        fun updateLoadingState(reelsPlayer: ReelsPlayer) {
            val released = reelsPlayer.released
            val idle = if (!released && reelsPlayer.isInForeground) {
                val playerExo = reelsPlayer.player
                if (playerExo != null && playerExo.playbackState == 2) {
                    true
                } else {
                    val playerExo2 = reelsPlayer.player
                    playerExo2 == null || playerExo2.playbackState != 3
                }
            } else {
                true
            }
            val target = reelsPlayer.isLoading
            if (target.value != idle) {
                target.value = idle
            }
        }
    }

    init {

        // --- Load Control Optimized ---

        val loadingControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                2000,
                4000,
                1000,
                2000
            )
            .setPrioritizeTimeOverSizeThresholds(true)
            .setBackBuffer(5000, true)
            .build()


        // Limits video to between 180x320 and 720x1280 and between the p144 and p720 bitrates;
        // setMaxBitrate can lower the ceiling later.
        val trackSelector = DefaultTrackSelector(app).apply {
            parameters = buildUponParameters()
                .setMaxVideoSize(720, 1280)
                .setMinVideoSize(180, 320)
                .setMaxVideoBitrate(VideoQuality.p720.bitrate)
                .setMinVideoBitrate(VideoQuality.p144.bitrate)
                .setForceHighestSupportedBitrate(false)
                .setExceedRendererCapabilitiesIfNecessary(true)
                .setAllowVideoMixedDecoderSupportAdaptiveness(true)
                .setAllowVideoNonSeamlessAdaptiveness(true)
                .setTunnelingEnabled(false)
                .build()
        }


        // --- Player Kurulumu ---

        val exoPlayer = ExoPlayer.Builder(App.instance)
            .setRenderersFactory(
                DefaultRenderersFactory(App.instance)
                    .setEnableDecoderFallback(true)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            )
            .setTrackSelector(trackSelector)
            .setLoadControl(loadingControl)
            .setUseLazyPreparation(false)
            .setSeekBackIncrementMs(5000)
            .setSeekForwardIncrementMs(10000)
            .build()


        this.player = exoPlayer


        this.listener = ReelPageContent(this)

        // Loops the single item forever.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE

        // The cache key comes from the index, not the URL, so two players built with the same
        // index share cached data.
        MediaItem.Builder()
            .setUri(url)
            .setCustomCacheKey("player_$index")
            .build()
            .let { it ->
                exoPlayer.setMediaItem(it)
                exoPlayer.addListener(this.listener)
                exoPlayer.prepare()
                // Prepared but not playing; something else must set playWhenReady before playback
                // starts.
                exoPlayer.playWhenReady = false
                // The no-argument Handler binds to the current thread's Looper, so the constructor
                // must run on a thread that has one.
                val handler = Handler()
                handler.postDelayed(ReelsPlayerRunnable(this, handler, playerKey), 100)
            }
    }

    /**
     * Calling this a second time does nothing. The listener is removed first so it gets no
     * callbacks from the stop and release that follow.
     */
    fun release() {
        if (this.released) return
        this.released = true
        this.player?.let {
            it.removeListener(listener)
            it.stop()
            it.clearMediaItems()
            it.release()
        }
        this.player = null
    }

    /**
     * Dışarıdan maksimum bitrate limiti ayarlamak için.
     * Örn: setMaxBitrate(1_000_000) -> 1 Mbps limit.
     */
    fun setMaxBitrate(maxBitrate: Int) {
        // Returns without change if the player is already released or the track selector is not a
        // DefaultTrackSelector.
        val trackSelector = this.player?.trackSelector as? DefaultTrackSelector ?: return

        val paramards = trackSelector.parameters

        // Yeni parametreleri oluştur
        val newParameters = trackSelector.buildUponParameters()
            .setMaxVideoBitrate(maxBitrate)
            .build()

        // The parameters are reassigned only when the cap really changes; asking for the value
        // already set leaves the selector as it is.
        if (paramards.maxVideoBitrate != newParameters.maxVideoBitrate) {
            trackSelector.parameters = newParameters
        }
    }

}
