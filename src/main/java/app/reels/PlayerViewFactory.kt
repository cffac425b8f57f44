/*
 * Builds the PlayerView that AndroidView embeds, with the given ExoPlayer attached and the
 * built-in controls, transport buttons and buffering spinner turned off.
 */
package app.reels

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    private val context: Context,
    private val player: ExoPlayer,
    private val fillScreen: Boolean
) : (Context) -> PlayerView {

    override fun invoke(context: Context): PlayerView {
        // The view is built with the constructor's context, not the one AndroidView passes in.
        return PlayerView(this.context).apply {
            this.player = this@PlayerViewFactory.player
            useController = false
            setShowPlayButtonIfPlaybackIsSuppressed(false)
            setShowPreviousButton(false)
            setShowNextButton(false)
            setShowFastForwardButton(false)
            setShowRewindButton(false)
            setShowShuffleButton(false)
            // Zoom crops the video to fill the frame, and it applies only when fillScreen is
            // false; otherwise the view's default resize mode stays.
            if (!fillScreen) resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
            // Keeps the last frame on screen when the player is reset.
            setKeepContentOnPlayerReset(true)
        }
    }
}
