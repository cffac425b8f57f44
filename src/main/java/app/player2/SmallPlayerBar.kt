/*
 * Draws a compact podcast player bar in Compose for the current item of the shared podcast state's
 * playlist. It shows the item's title and category, previous, play/pause, next and stop controls,
 * and a thin progress line you can tap or drag to seek. Playback goes through the controller's
 * Media3 player: an effect loads the selected URL into it, and the controller's playing flag,
 * position and duration drive the icons and the progress. Seeking uses two pieces of local state.
 * A flag chooses whether the line follows the player or a local seek target, and the target is
 * later passed to seekTo, after which the flag goes back to following the player.
 */
package app.player2

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import com.brivotor.core.App
import com.brivotor.core.util.isDarkTheme
import app.shimmer.Surface as ContentSurface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.palette.ForegroundColor
import app.ui.palette.ProgressColor
import app.di.DrawableIds
import app.menu2.PodcastPlayerController
import app.menu2.dpToSp
import app.menu2.scaledDp
import app.ui.typography.LocalAppColors
import app.ui.typography.fontFamily
import app.menu2.scaledSp

/**
 * Global podcast player state holder.
 */
private val stateHolder = app.podcast.stateHolder

/**
 * Reads the holder's current value on each call, so every read in the bar sees the latest shared
 * state at that recomposition.
 */
fun getState(): PodcastPlayerState = stateHolder.value

/**
 * Mini player bar for the current playlist item.
 */
@Composable
fun SmallPlayerBar(
    controller: PodcastPlayerController
) {
    // With no playlist the bar emits nothing. Otherwise currentMediaIndex indexes the playlist
    // directly everywhere below.
    val playlist = getState().playlist ?: return

    val themeMode = App.themeMode
    val activity = App.AppHolder.activity
    // true: the progress bar follows the player, false: it shows the seek position
    val seekState = remember { mutableStateOf(true) }
    // The scope is tied to this composition, so a seek launched by a tap is cancelled if the bar
    // leaves composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Holds the seek target in the same units as durationState. It is shown only while seekState
    // is false.
    val progressState = remember { mutableFloatStateOf(0f) }

    val player = controller.player
    // A new MediaItem is built on every recomposition, but only the instance captured when the
    // effect below starts is handed to the player.
    val mediaItem =
        MediaItem.fromUri(Uri.parse(playlist[getState().currentMediaIndex].url))

    // Keyed on the player and the current URL, so a newly selected item replaces the media and
    // starts playing. Recompositions with the same URL leave playback alone, which is why picking
    // the same episode again is handled by the isReplay effect instead.
    LaunchedEffect(player, playlist[getState().currentMediaIndex].url) {
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
    }

    ContentSurface {
        // Each change of the playing flag cancels the previous effect coroutine and calls
        // trackProgress again.
        LaunchedEffect(controller.isPlaying.value) {
            controller.trackProgress()
        }
        // The current episode picked again (isReplay) starts over and plays (a paused or failed one
        // too), and the request is consumed.
        LaunchedEffect(getState().isReplay) {
            if (getState().isReplay) { player.prepare(); player.play() }
            // Runs on first composition and on every change of isReplay, whether or not a replay
            // was requested.
            SmallPlayerSeekJob(controller).run()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .background(LocalAppColors.current.background, RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(start = 0.dp, top = scaledDp(2f), end = scaledDp(2f), bottom = scaledDp(2f)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column takes 0.6 of the row and the controls take 0.4. basicMarquee scrolls
            // a title or category that is too long to fit.
            Column(Modifier.weight(0.6f)) {
                Text(
                    text = playlist[getState().currentMediaIndex].title,
                    modifier = Modifier.basicMarquee().padding(start = scaledDp(4f)),
                    color = ForegroundColor,
                    fontSize = dpToSp(scaledDp(4.5f)),
                    fontFamily = fontFamily("semiBold"),
                    lineHeight = scaledSp(4.8f)
                )
                Text(
                    text = playlist[getState().currentMediaIndex].catName,
                    modifier = Modifier.basicMarquee().padding(start = scaledDp(4f)),
                    color = LocalAppColors.current.textSecondary,
                    fontSize = dpToSp(scaledDp(3f)),
                    fontFamily = fontFamily("semiBold"),
                    lineHeight = scaledSp(3f)
                )
            }
            // Control weights 0.2, 0.3, 0.2, 0.15 and 0.15 add up to 1, so the play button is 1.5
            // times as wide as each skip button, and aspectRatio(1f) keeps every control square.
            Row(
                modifier = Modifier.weight(0.4f).padding(scaledDp(2f)),
                horizontalArrangement = Arrangement.spacedBy(scaledDp(2f)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val isDarkTheme = isDarkTheme()
                // The previous and next icons have light and dark variants chosen by the theme.
                // The play/pause icons do not.
                val icRPlyPrevResId = if(!isDarkTheme)
                    DrawableIds.small_player_prev
                else
                    DrawableIds.small_player_prev_dark
                Image(
                    painter = painterResource(icRPlyPrevResId),
                    contentDescription = null,
                    modifier = Modifier.weight(0.2f).aspectRatio(1f)
                        .clickable { controller.skipToPrevious() }
                )
                ContentSurface(
                    modifier = Modifier.weight(0.3f).aspectRatio(1f)
                ) {
                    // The click handler uses the playing value this content was built with, so a
                    // tap during the cross-fade acts on the icon the user sees.
                    AnimatedContent(
                        targetState = controller.isPlaying.value,
                        label = ""
                    ) { playing ->
                        Image(
                            painter = painterResource(
                                if (playing)
                                    DrawableIds.small_player_pause
                                else
                                    DrawableIds.small_player_play
                            ),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(1f)
                                .clickable {
                                    if (playing) controller.player.pause() else controller.player.play()
                                }
                        )
                    }
                }
                val icRPlyNextResId = if(!isDarkTheme)
                    DrawableIds.small_player_next
                else
                    DrawableIds.small_player_next_dark

                Image(
                    painter = painterResource(icRPlyNextResId),
                    contentDescription = null,
                    modifier = Modifier.weight(0.2f).aspectRatio(1f)
                        .clickable { controller.skipToNext() }
                )
                Spacer(Modifier.weight(0.15f))
                // Stops playback through the controller. The icon is tinted with ForegroundColor,
                // so it needs no dark variant.
                Image(
                    painter = painterResource(DrawableIds.svg_topbar_menu_exit),
                    contentDescription = null,
                    modifier = Modifier.weight(0.15f).aspectRatio(1f)
                        .clickable { controller.stop() },
                    colorFilter = ColorFilter.tint(ForegroundColor)
                )
            }
        }

        // Linear progress with tap and drag seeking
        ContentSurface {
            val followPlayer = seekState.value
            // While following the player, position 30000 with duration 120000 gives progress 0.25.
            // During a seek, the local target replaces the position.
            val progress = (if (followPlayer) controller.positionState.longValue.toFloat() else progressState.floatValue) /
                controller.durationState.longValue.toFloat()
            Column {
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth(1f)
                        .height(scaledDp(1.5f))
                        .pointerInput(Unit) {
                            // Tapping at x = 150 on a 600 px bar with duration 120000 sets the
                            // target to 30000. The flag turns false first so the line jumps to the
                            // tap before the launched seekTo runs, and the flag turns true again
                            // afterwards.
                            detectTapGestures { offset ->
                                seekState.value = false
                                progressState.floatValue =
                                    offset.x / size.width * controller.durationState.longValue.toFloat()
                                coroutineScope.launch {
                                    controller.player.seekTo(progressState.floatValue.toLong())
                                    seekState.value = true
                                }
                            }
                        }
                        .pointerInput(Unit) {
                            // A drag starts from the player's current position, so the line does
                            // not jump on touch. The seek is sent only on drag end, not on every
                            // move.
                            detectHorizontalDragGestures(
                                onDragStart = {
                                    seekState.value = false
                                    progressState.floatValue = controller.positionState.longValue.toFloat()
                                },
                                onDragEnd = {
                                    controller.player.seekTo(progressState.floatValue.toLong())
                                    seekState.value = true
                                }
                            ) { change, dragAmount ->
                                change.consume()
                                // On a 600 px bar with duration 120000, a 60 px drag right adds
                                // 12000. The target is kept at or above zero.
                                progressState.floatValue = (progressState.floatValue +
                                    dragAmount / size.width * controller.durationState.longValue.toFloat())
                                    .coerceAtLeast(0f)
                            }
                        },
                    color = ProgressColor,
                    trackColor = Color.Transparent
                )
            }
        }
    }
}
