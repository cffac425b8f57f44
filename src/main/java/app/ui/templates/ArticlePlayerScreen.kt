/*
 * Renders an audio player for one article page in a pager. ArticleSoundContent returns early when
 * config or sound data is missing. Otherwise it pushes the page index, pager state and audio URL
 * into a ConfigState view model, and it creates a JWPlayerView whose ready callback hands the
 * player to that view model. PlayerLayout draws a play/pause button, elapsed time, a seek slider
 * and the total duration from the view model's isPlaying, currentPosition and duration values.
 * Dragging the slider writes currentPosition directly, and the seek happens only when the drag
 * finishes.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.di.DrawableIds
import app.player2.ConfigState
import app.shimmer.Surface as ContentSurface
import app.ui.modifier.sliderInteraction
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily
import app.menu2.configPadding as ThemeAwareWithPadding
import app.ui.util.formatDuration
import app.menu2.responsiveDp
import app.menu2.spToTextUnit
import app.menu2.themeAwareBackground
import com.jwplayer.pub.view.JWPlayerView
import com.brivotor.core.App
import com.brivotor.core.domain.model.ArticleSound
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import kotlinx.coroutines.launch

@Composable
fun ArticleSoundContent(data: Data, index: Int, pagerState: PagerState) {
    // Without config nothing is composed; config.widget and config.cell are used unconditionally
    // below.
    val config = data.config ?: return
    val instance = data.listenArticle
    // A null listenArticle or a null or empty articleSound also renders nothing, so the view model
    // is not set up for pages without audio.
    if (instance == null || instance.articleSound.isNullOrEmpty()) return

    // The player view and its async player lookup are built on this context, and the identity
    // check further down compares against it.
    val playerContext = App.currentActivity()
    // 3. Ses Oynatıcı
    val playerState: ConfigState = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current

    //PLAYER BAŞLATMA
    playerState.isActive = true
    // These assignments run on every recomposition, not once, so the view model always holds the
    // current page, pager state and audio URL.
    playerState.pageIndex = index
    playerState.pagerState = pagerState
    playerState.audioUrl.value = instance.articleSound

    // Widget dışarıda devam etmiyorsa, ekrandan çıkınca oynatıcı durdurulur
    if (!config.widget.isResumeOutside) {
        // A constant key means the effect is created when this branch enters composition and
        // disposed only when it leaves.
        val resumeTrigger = Unit
        DisposableEffect(key1 = resumeTrigger) {
            // Returning PlayerDisposable does nothing on entry; its dispose pauses the player.
            val observer = PlayerDisposable(playerState)
            observer
        }
    }

    // Fills the available space, then wraps height to content, applying the widget's padding and
    // dark/light background.
    val contentModifier = Modifier
        .fillMaxSize(1f)
        .wrapContentHeight()
        .ThemeAwareWithPadding(config.widget.padding)
        .themeAwareBackground(config.widget.bgColorDark, config.widget.bgColorLight)

    // 4. UI ÇİZİMİ
    ContentSurface(contentModifier) {
        // The view is stored on the view model, so later compositions on the same activity skip this
        // branch; a view built on an earlier activity is replaced with one built on the current one.
        if (playerState.playerView == null || playerState.playerView?.context !== playerContext) {
            // remember keeps one view for as long as this branch stays in composition, so
            // recompositions do not build a second player view.
            val viewInstance = remember {
                JWPlayerView(playerContext).apply {
                    // The callback runs once the player exists and passes it, with the lifecycle
                    // owner, to the view model.
                    getPlayerAsync(playerContext, lifecycleOwner) { player ->
                        playerState.onPlayerReady(player, lifecycleOwner)
                    }
                }
            }
            // Storing the view makes the null/context check false on later compositions in the
            // same activity.
            playerState.playerView = viewInstance
        }
        // The layout is drawn even before the player is ready; every value it shows comes from the
        // view model's state.
        PlayerLayout(config, instance, playerState)
    }
}

/**
 * Draws the cell, with a square play/pause button on the left and a row holding elapsed time, a
 * slider and total time, all read from state so they update as the player reports progress.
 */
@Composable
fun PlayerLayout(config: Config, instance: ArticleSound, state: ConfigState) {

    val composition = LocalAppColors.current
    // The scope belongs to this composable, so a seek launched from it is cancelled if the layout
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // ANA KONTEYNER
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxSize()
            .themeAwareBackground(config.cell.bgColorDark, config.cell.bgColorLight)
            .padding(responsiveDp(1.5f)),
        content = {
            // KONTROLER KONTEYNERİ
            Box(
                modifier = Modifier
                    .size(responsiveDp(10.0f))
                    .background(composition.playerButtonBackground, RectangleShape)
                    .padding(responsiveDp(1.0f)),
                content = {
                    ContentSurface {
                        // Shows the play icon while not playing and the pause icon while playing;
                        // a click toggles playback.
                        Image(
                            painter = painterResource(
                                (if (!state.isPlaying.value) DrawableIds.ic_player_play else DrawableIds.ic_player_pause).toInt()
                            ),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().clickable { state.togglePlayback() }
                        )
                    }
                }
            )

            ContentSurface {
                // The weights 0.15, 0.7 and 0.15 split the width between elapsed time, slider and
                // total time. The slider range always uses the player's duration, so a duration of
                // 180.0 gives 0f..180f. The end label prefers articleSoundDuration and falls back
                // to that same duration.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = responsiveDp(1f)),
                    content = {
                        val width3 = responsiveDp(3f)
                        val spToTextSize = spToTextUnit(width3)
                        Text(
                            text = formatDuration(state.currentPosition.doubleValue) + " ",
                            modifier = Modifier.weight(0.15f),
                            color = composition.playerText,
                            fontSize = spToTextSize,
                            fontFamily = appFontFamily("bold"),
                            textAlign = TextAlign.End,
                        )

                        val available4 = state.duration.doubleValue.toFloat()
                        val layout5 = state.currentPosition.doubleValue.toFloat()
                        Slider(
                            value = layout5,
                            onValueChange = { state.currentPosition.doubleValue = it.toDouble() },
                            modifier = Modifier
                                .weight(0.7f)
                                .height(responsiveDp(10.0f))
                                .sliderInteraction { state.onSliderInteraction(it) },
                            enabled = true,
                            onValueChangeFinished = {
                                coroutineScope.launch {
                                    // Seeks once per drag, to the last value onValueChange wrote,
                                    // instead of on every intermediate value.
                                    state.seekTo(state.currentPosition.doubleValue)
                                }
                            },
                            thumb = {
                                SliderActionSelectorContent(composition)
                            },
                            track = {
                                SliderBarContent(composition).Content(it)
                            },
                            valueRange = 0f..available4,
                        )

                        Text(
                            text = " " + formatDuration(
                                instance.articleSoundDuration?.toDouble() ?: state.duration.doubleValue
                            ),
                            modifier = Modifier.weight(0.15f),
                            color = composition.playerText,
                            fontSize = spToTextUnit(responsiveDp(3f)),
                            fontFamily = appFontFamily("bold"),
                        )
                    }
                )
            }
        }
    )
}
