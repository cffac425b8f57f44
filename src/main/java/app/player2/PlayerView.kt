/*
 * Builds the player popup from three stacked sections: a top row with a close or loading icon, a
 * 16:9 video area and a title strip. PlayerRoot wraps PlayerViewContent in a Surface and the app
 * theme. PlayerContent reads the shared ConfigState.isFullScreen flag to decide whether the top
 * row appears at all. The same ConfigState drives both the icon choice and the embedded player
 * below it. The video area draws the player only for active data, and it hands the player a Stats
 * object built from that data's videoPlay event.
 */
package app.player2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import app.ui.palette.PlayerBackground
import app.ui.palette.VideoBackground
import com.jwplayer.pub.api.PlayerState
import com.brivotor.core.domain.model.EventGA4
import com.brivotor.core.domain.model.Firebase
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.domain.model.VideoContent
import app.shimmer.Surface
import app.player2.ConfigState
import core.R
import app.ui.typography.ProvideAppTheme as AppTheme
import app.menu2.scaledDp as sdp
import app.menu2.textSize as ssp
import loading.rememberLoadingPainter
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily
import app.menu2.textUnitOf

/**
 * PlayerRoot is the entry point. The text is passed through unchanged to PlayerViewContent.
 */
@Composable
fun PlayerRoot(text: String) {
    Surface {
        AppTheme {
            PlayerViewContent(text)
        }
    }
}

/**
 * data may be null. In that case no video is drawn and the title is empty, but the column still
 * lays out its bars.
 */
@Composable
fun PlayerContent(
    data: VideoContent.Data?,
    viewModelJwPlayer: ConfigState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(PlayerBackground, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val isFullScreen = ConfigState.isFullScreen.value
        // In full screen the top row is left out, so the column holds only the video and the
        // title.
        if (!isFullScreen) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(2.5f.sdp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface {
                    val state: State<PlayerState> = viewModelJwPlayer.playerState
                    // A loading indicator replaces the close icon while the player is buffering or idle.
                    val icon: Painter =
                        if (viewModelJwPlayer.getState() != ConfigState.PlayerState2.PLAYING &&
                            viewModelJwPlayer.getState() != ConfigState.PlayerState2.ERROR
                        ) {
                            // Two state sources are combined here. getState() gates the check, so
                            // a PLAYING or ERROR result shows the close icon even when the JW
                            // Player state is BUFFERING. Only a non-PLAYING, non-ERROR result
                            // together with BUFFERING or IDLE shows the loader.
                            if (state.value == PlayerState.BUFFERING ||
                                state.value == PlayerState.IDLE
                            ) {
                                rememberLoadingPainter(null)
                            } else painterResource(R.drawable.ic_popup_close)
                        } else painterResource(R.drawable.ic_popup_close)

                    // The remember is keyed on the view model, so the same handler instance is
                    // kept across recompositions while the same ConfigState is passed in.
                    val closeHandler = remember(viewModelJwPlayer) {
                        PlayerPointerInputHandler(viewModelJwPlayer)
                    }
                    Image(
                        painter = icon,
                        contentDescription = "",
                        modifier = Modifier.size(8f.sdp).pointerInput(Unit, closeHandler)
                    )
                }
            }
        }

        Surface {
            // 1.7777778 is 16/9, so with fillMaxWidth the height is the width divided by that
            // ratio. For example, a 360dp width gives about 202.5dp of height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777778f)
                    .background(VideoBackground, RectangleShape)
            ) {
                // Only an explicit true draws the player. If isActive is anything else, or data is
                // null, the box stays empty and shows only VideoBackground.
                if (data != null && data.isActive == true) {
                    val videoPlayer = data.videoPlayer
                    val config = data.config

                    // A new Stats object is built on every recomposition, with the Firebase flag
                    // set to true and a fresh EventGA4. Its dimensions and key are then copied
                    // from the video's own videoPlay event. If videoPlayer or videoPlay is null,
                    // both fields become null.
                    val Mstats = Stats(
                        Firebase(
                            true,
                            videoPlay = EventGA4()
                        )
                    )

                    Mstats.firebase.videoPlay?.dimensions = data.videoPlayer?.videoPlay?.dimensions
                    Mstats.firebase.videoPlay?.key = data.videoPlayer?.videoPlay?.key

                    // This call resolves to the other PlayerContent overload through its named
                    // parameters; it is not recursion. The ConfigState is passed as state, so the
                    // same controller drives this player and the icon above it.
                    PlayerContent(
                        index = 0,
                        holder = null,
                        videoModel = videoPlayer,
                        enabled = true,
                        muted = false,
                        expanded = true,
                        stats = Mstats,
                        config = config,
                        state = viewModelJwPlayer
                    )
                }
            }
        }

        Surface {
            // If the video or its title is missing, the result is an empty string. The strip still
            // renders with its padding and background.
            val title = data?.videoPlayer?.title ?: ""
            // The font size and the line height both start from 4. The size goes through sdp and
            // then ssp, while the line height comes from textUnitOf.
            val fontSize = 4f.sdp.ssp
            val lineHeight = textUnitOf(4.0F)
            val fontFamily = appFontFamily("bold")
            val textColor = LocalAppColors.current.titleTextColor

            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalAppColors.current.titleBackgroundColor, RectangleShape)
                    .padding(4f.sdp),
                color = textColor,
                fontSize = fontSize,
                fontFamily = fontFamily,
                lineHeight = lineHeight
            )
        }
    }
}
