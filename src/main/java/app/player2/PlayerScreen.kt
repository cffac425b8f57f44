/*
 * Hosts a JW Player video view inside Compose and keeps it in step with the screen's lifecycle.
 * PlayerContent copies its arguments into a ConfigState, taken from the caller or from Hilt, and
 * hands that state to PlayerLayer. PlayerLayer creates the JWPlayerView once, stores it on the
 * state and reuses it, then draws a paused cover, a configurable icon and optional auto-resume
 * over it in a 16:9 box. Lifecycle events, the ad trigger and the overlays all act on the same
 * shared jwPlayer and playerView held by that state. CloseButton places an exit icon above a
 * player-sized footprint, and CompletionMessage reports a message to its callback whenever it
 * changes.
 */
@file:JvmName("PlayerScreen")

package app.player2

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.compose.foundation.clickable
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.R
import app.adsEnabled
import app.iconHidden
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.view.JWPlayerView
import com.brivotor.core.App
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.domain.model.VideoPlayerModel
import com.brivotor.core.util.isAdsActive
import app.shimmer.Surface
import events.playbackTrigger
import kotlinx.coroutines.launch
import n0.m0_2
import screen.ScreenHolder
import app.ui.palette.CloseButtonBackground
import app.menu2.MenuUtils.toAlignment as iconAlignment
import utils.iconResource
import app.menu2.quarterStepToDp as iconSize
import app.menu2.scaledDp

/**
 * PlayerLayer sets this back to true when it leaves composition.
 */
val screenVisible = mutableStateOf(true)
val playerIndex = mutableIntStateOf(-1)
/** Whether the popup player can be dragged away; nothing turns it off. */
val isDragEnabled = mutableStateOf(true)

@Composable
fun PlayerContent(
    index: Int = 0,
    holder: m0_2? = null,
    videoModel: VideoPlayerModel?,
    enabled: Boolean,
    muted: Boolean = false,
    expanded: Boolean = false,
    stats: Stats? = null,
    config: Config? = Config(),
    state: ConfigState? = null
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModel = state ?: hiltViewModel<ConfigState>()

    // These fields are assigned on every recomposition, so the state always carries the latest
    // arguments; adUnit follows videoModel and becomes null with it.
    viewModel.apply {
        this.index = index
        this.holder = holder
        this.videoModel = videoModel
        adUnit = videoModel?.adUnits
        this.enabled = enabled
        this.muted = muted
        this.expanded = expanded
        this.stats = stats
    }

    // Muted players always go through Surface, and unmuted ones do only when the model needs a
    // token. For example, muted=false with isTokenRequired=null takes the else branch and writes
    // videoUrl directly, as an empty string if videoModel is null.
    if (if (!muted) viewModel.videoModel?.isTokenRequired ?: false else true) {
        Surface {
            PlayerLayer(viewModel, config)
        }
    } else {
        viewModel.videoUrl.value = videoModel?.videoUrl ?: ""
        PlayerLayer(viewModel, config)
    }

    // The state is registered as ScreenHolder.instance only for the page the holder currently
    // shows, and only while not expanded; with no holder nothing is registered.
    if (holder != null && index == holder.currentPage) {
        if (!viewModel.expanded) {
            ScreenHolder.instance = viewModel
        }
    }

    Surface {
        DisposableEffect(lifecycleOwner) {
            // The effect is keyed only on lifecycleOwner, so the observer keeps the holder and
            // index from the composition that started it, but it reads currentPage when each event
            // arrives. With no holder, every event is handled.
            val observer = LifecycleEventObserver { _, event ->
                if (holder == null || index == holder.currentPage) {
                    when (event) {
                        Lifecycle.Event.ON_PAUSE -> viewModel.jwPlayer?.pause()
                        // Resume plays only when shouldResume is set, so a player that was left
                        // paused stays paused.
                        Lifecycle.Event.ON_RESUME -> if (viewModel.shouldResume) viewModel.jwPlayer?.play()
                        else -> Unit
                    }
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer on dispose stops a page that has left composition from pausing
            // or playing the player.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}

@Composable
internal fun PlayerLayer(state: ConfigState, config: Config?) {
    val activity = App.AppHolder.getActivity()

    // Walk the context chain up to the hosting activity to reach its window.
    val window = activity?.let {
        (it as Context).let { context ->
            var ctx = context
            while (ctx is ContextWrapper) {
                if (ctx is ComponentActivity) return@let ctx.window
                ctx = ctx.baseContext
            }
            null
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val savedStateRegistryOwner = LocalSavedStateRegistryOwner.current
    val scope = rememberCoroutineScope()

    if (state.muted || state.expanded) {
        // The empty handler consumes back presses while the player is muted or expanded, so back
        // does nothing here.
        BackHandler {}
    }

    // Keyed on Unit, so this runs once per entry into composition, and the screen stays on until
    // the layer leaves.
    DisposableEffect(Unit) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            // A null widget gives null rather than false, so teardown is skipped and the player
            // view stays attached; only an explicit isResumeOutside of false releases the player.
            if (config != null && config.widget?.isResumeOutside == false) {
                state.apply {
                    release()
                    val parent = playerView?.parent as ViewGroup?
                    parent?.let {
                        try {
                            // Swap the player out for a 1x1 placeholder so it is detached from the hierarchy.
                            it.removeAllViews()
                            val blank = View(it.context)
                            blank.layoutParams = ViewGroup.LayoutParams(1, 1)
                            it.addView(blank)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // The flag is cleared and screenVisible is reset whether or not the player was torn
            // down.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            screenVisible.value = true
        }
    }

    // The view is built only when the state has none, so a state reused across compositions keeps
    // its existing player instead of getting a second one.
    if (state.playerView == null) {
        val playerView = remember {
            JWPlayerView(activity).apply {
                // Setting these owners on the view itself lets view-tree lookups made from inside
                // the player find them.
                setViewTreeLifecycleOwner(lifecycleOwner)
                setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Loading is cleared after the view's first layout pass, not when player setup
                // finishes.
                doOnLayout {
                    state.setLoading(false)
                }
                try {
                    // AdSetupListener is handed the state. An exception thrown here is only
                    // printed, and the view is still stored.
                    getPlayerAsync(activity, lifecycleOwner, AdSetupListener(state))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        state.playerView = playerView
    }

    // While ads are active, the player is paused on the first trigger value and again on every
    // change of playbackTrigger.
    val showOverlay = isAdsActive()
    if (showOverlay) {
        Surface {
            val trigger = playbackTrigger.value
            LaunchedEffect(trigger) {
                state.jwPlayer?.pause()
            }
        }
    }

    Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
        // The factory returns the view held in state rather than a new one, so every AndroidView
        // built from this state shows the same player.
        state.playerView?.let { view ->
            val modifier = Modifier.fillMaxSize().onGloballyPositioned { }
            AndroidView(factory = { _ -> view }, modifier = modifier, update = {})
        }

        Surface {
            // A paused player gets a dimmed cover with a centred play icon that resumes it on tap.
            if (state.playerState() == ConfigState.PlayerState2.PAUSED) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_player_play),
                        contentDescription = "",
                        modifier = Modifier
                            .size(scaledDp(13.75f))
                            .align(Alignment.Center)
                            .clickable { state.jwPlayer?.play() }
                    )
                }
            }
        }

        Surface {
            if (config != null) {
                val icon = config.icon
                if (icon != null && icon.isActive) {
                    // The icon shows only while controls are hidden, the player is not enabled and
                    // iconHidden is false; tapping it pauses the player.
                    if (!state.controlsVisible.value && !state.enabled && !iconHidden.value) {
                        Box(
                            Modifier
                                .padding(scaledDp(2.5f))
                                .fillMaxSize()
                        ) {
                            Image(
                                painter = painterResource(iconResource(icon.type)),
                                contentDescription = "null",
                                modifier = Modifier
                                    .size(iconSize(icon.size))
                                    .align(iconAlignment(icon.position))
                                    .clickable { scope.launch { state.jwPlayer?.pause() } },
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
        }

        if (config != null && config.widget?.isResumeOutside == false) {
            Surface {
                // This runs in composition rather than in an effect, so play is requested again on
                // each recomposition of this block while shouldResume holds.
                if (state.shouldResume) {
                    state.jwPlayer?.play()
                }
            }
        }
    }
}

@Composable
fun CloseButton(playerState: MutableState<PlayerState>, onClick: () -> Unit) {
    // Nothing is drawn unless ads are on and the player has left IDLE.
    if (adsEnabled.value && playerState.value != PlayerState.IDLE) {
        Box(Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.End
            ) {
                // Padding comes before size and background, so the outer padding offsets the
                // circle. The inner 1-unit padding comes before clickable, so an 8-unit button has
                // a 6-unit tappable core.
                Image(
                    painter = painterResource(R.drawable.svg_common_exit),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = scaledDp(3f), bottom = scaledDp(14f))
                        .size(scaledDp(8f))
                        .background(CloseButtonBackground, CircleShape)
                        .padding(scaledDp(1f))
                        .clickable { onClick() }
                )
                // This empty 16:9 box matches the player's size. Because the column is centred and
                // end-aligned, the icon sits just above the player's right edge.
                Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            }
        }
    }
}

@Composable
fun CompletionMessage(
    message: String?,
    onCompleted: (String?) -> Unit,
    content: (@Composable () -> Unit)?
) {
    // Content is drawn first. The callback fires on first composition and again whenever message
    // changes, and a null message is passed through as is.
    Surface {
        content?.invoke()
        LaunchedEffect(message) {
            onCompleted(message)
        }
    }
}
