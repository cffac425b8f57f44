/*
 * Draws one reel as layers in a full-size Box: the embedded PlayerView, a play icon when paused, a
 * cover image and spinner while buffering, the caption text, and a progress bar at the bottom. The
 * player-dependent layers are drawn only when a player is given. The factory and pointer handler
 * are remembered so that recomposition does not rebuild them.
 */
package app.reels

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.animation.d2_2
import coil.compose.AsyncImage
import com.brivotor.core.R
import i1.v8_2
import app.shimmer.Surface
import app.menu2.percentMinDp

@Composable
fun ReelsPlayerContent(
    modifier: Modifier,
    player: ExoPlayer?,
    isPlaying: Boolean,
    imageUrl: String,
    isBuffering: Boolean,
    username: String,
    caption: String,
    fillScreen: Boolean
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // 1. Video Player
        if (player != null) {
            // Keyed on context, player and fillScreen, so a new factory is made when any of them
            // changes; AndroidView itself runs a factory only when it first creates the view.
            val playerViewFactory = remember(
                context,
                player,
                fillScreen
            ) {
                PlayerViewFactory(context, player, fillScreen)
            }
            val playerPointerInputHandler =
                remember(player) {
                    PlayerPointerInputHandler(player)
                }

            // pointerInput is keyed on the player, so its gesture handling restarts when the
            // player instance changes.
            AndroidView(
                factory = playerViewFactory,
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(player, playerPointerInputHandler)
            )
        }

        // 2. Play Icon (Overlay)
        if (!isPlaying &&
            lifecycleOwner.lifecycle.currentState != Lifecycle.State.CREATED &&
            (player == null || player.playbackState != 2)
        ) {
            // The icon shows only when playback is stopped, the lifecycle is not in CREATED, and
            // the player is missing or not buffering (state 2).
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.play),
                    contentDescription = "null",
                    modifier = Modifier.size(12f.percentMinDp),
                    contentScale = u2.g_2.a_2.b
                )
            }
        }

        // 3. Buffering Indicator
        if (isBuffering) {
            // Oynatma henüz başlamadıysa kapak görseli gösterilir
            if ((player?.currentPosition ?: 0L) <= 0L) {
                // A position of zero or less, or a missing player, means nothing has played yet,
                // so the cover image fills the space, with its scale chosen by fillScreen.
                val contentScale = if (fillScreen) u2.g_2.a_2.c else u2.g_2.a_2.a
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    onSuccess = d2_2(10),
                    alignment = Alignment.Center,
                    contentScale = contentScale
                )
            }
            // The spinner is drawn after the cover image, so it sits on top of it.
            Box(modifier = Modifier.fillMaxSize()) {
                v8_2.a(
                    modifier = Modifier.size(10f.percentMinDp).align(Alignment.Center),
                    color = d2.u_2.f,
                    trackColor = d2.u_2.e
                )
            }
        }

        // 4. Alt Bilgi Katmanı
        // Video boyutu değişse bile burası sabit kalır.
        ExpandableText(username, caption)

        // PlaybackProgress (Seekbar) Overlay
        // BottomCenter hizası sayesinde üstteki Box ile hizalı durur.
        if (player != null) {
            // Pinned to the bottom of the outer Box, so the progress bar stays in place whatever
            // size the video has.
            Surface(Modifier.align(Alignment.BottomCenter)) {
                PlaybackProgress(player)
            }
        }
    }
}
