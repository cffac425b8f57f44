package app.player2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.menu2.NetworkHelper
import app.repository.MainRepository
import app.screen.BaseViewModel
import com.brivotor.core.domain.model.VideoAdUnit
import com.brivotor.core.domain.model.VideoPlayerModel
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig
import com.jwplayer.pub.api.configuration.ads.ima.ImaVmapAdvertisingConfig
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.listeners.EventListener
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.api.media.ads.AdBreak
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.jwplayer.pub.view.JWPlayerView

/**
 * The state of one JW Player: the video player widgets and the article audio player keep their
 * player, its view and what it plays here. The player's events keep playerState, the position and
 * the duration up to date; the screens set the widget's arguments on every composition.
 */
class ConfigState(repository: MainRepository, networkHelper: NetworkHelper) :
    BaseViewModel<Any>(networkHelper) {

    /** The player's state as the screens compare it. */
    enum class PlayerState2 { IDLE, PLAYING, PAUSED, ERROR }

    companion object {
        /** Whether a player is shown full screen; the player screens fix the orientation by it. */
        val isFullScreen: MutableState<Boolean> = mutableStateOf(false)
    }

    init {
        settings = repository
    }

    @JvmField var player: JWPlayer? = null
    var playerView: JWPlayerView? = null
    val jwPlayer: JWPlayer? get() = player

    // The widget's arguments, set by PlayerContent.
    var index: Int = 0
    var holder: PagerState? = null
    var videoModel: VideoPlayerModel? = null
    var enabled: Boolean = false
    var muted: Boolean = false
    var expanded: Boolean = false

    // The article audio player's arguments.
    var isActive: Boolean = false
    var pageIndex: Int = 0
    var pagerState: PagerState? = null
    val audioUrl: MutableState<String?> = mutableStateOf(null)

    val videoUrl: MutableState<String> = mutableStateOf("")

    /** The page this player belongs to; only the pager's current page plays. */
    val sessionId: Int get() = index

    @JvmField val playerState: MutableState<PlayerState> = mutableStateOf(PlayerState.IDLE)
    val playState: MutableState<PlayerState?> = mutableStateOf(null)
    val isPlaying: MutableState<Boolean> = mutableStateOf(false)
    val loadingDone: MutableState<Boolean> = mutableStateOf(false)
    val controlsVisible: MutableState<Boolean> = mutableStateOf(false)

    // LifecycleDispatchObserver reads these on resume: a query not yet submitted closes the search and follows the
    // play state in the view model's scope.
    @JvmField val queryState: MutableState<String> = mutableStateOf("")
    @JvmField var submitted: Boolean = false
    @JvmField val searchActive: MutableState<Boolean> = mutableStateOf(false)

    /** The coroutine launched on resume: runs LifecycleObserverCoroutine in the scope it is started in. */
    class LifecycleObserverCoroutine(private val configState: ConfigState, continuation: kotlin.coroutines.Continuation<*>?) :
        (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
        override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            suspend { app.player2.LifecycleObserverCoroutine(configState, scope) }
                .startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The position in seconds; while the slider is dragged it holds the dragged value. */
    @JvmField val positionState: MutableDoubleState = mutableDoubleStateOf(0.0)
    val currentPosition: MutableDoubleState get() = positionState
    val doubleState: MutableDoubleState get() = positionState
    val duration: MutableDoubleState = mutableDoubleStateOf(0.0)

    /** False while the slider is dragged, so time events don't move it. */
    var isReady: Boolean = true

    @JvmField var pipRegistered: Boolean = false
    var pipEnabled: Boolean = false
    @JvmField var dismissed: Boolean = false
    var isLoaded: Boolean = false
    var wasPlaying: Boolean = false
    var shouldResume: Boolean = false

    // The ads: the video's schedule and the configs built from it.
    var adUnit: VideoAdUnit? = null
    val adBreaks: MutableList<AdBreak> = ArrayList()
    var imaConfig: ImaAdvertisingConfig? = null
    var vmapConfig: ImaVmapAdvertisingConfig? = null

    val isAttached: Boolean get() = playerView?.isAttachedToWindow == true

    /** Pauses with the screen and remembers whether to play again when it comes back. */
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                wasPlaying = currentState() == PlayerState2.PLAYING
                shouldResume = wasPlaying
                player?.pause()
            }
            Lifecycle.Event.ON_RESUME -> if (shouldResume) player?.play()
            else -> Unit
        }
    }

    private val listeners = mutableMapOf<EventType, EventListener>()

    fun isEnabled(): Boolean = enabled

    fun currentState(): PlayerState2 = when (player?.state ?: playerState.value) {
        PlayerState.PLAYING -> PlayerState2.PLAYING
        PlayerState.PAUSED -> PlayerState2.PAUSED
        PlayerState.ERROR -> PlayerState2.ERROR
        else -> PlayerState2.IDLE
    }

    fun getState(): PlayerState2 = currentState()
    fun playbackState(): PlayerState2 = currentState()
    fun playerState(): PlayerState2 = currentState()

    /** Plays, pauses or stops the player to reach the given state. */
    fun setState(state: PlayerState2) {
        when (state) {
            PlayerState2.PLAYING -> player?.play()
            PlayerState2.PAUSED -> player?.pause()
            PlayerState2.IDLE, PlayerState2.ERROR -> player?.stop()
        }
    }

    @JvmName("applyMuted")
    fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    fun pause() {
        player?.pause()
    }

    fun stop() {
        player?.stop()
    }

    fun togglePlayback() {
        val current = player ?: return
        if (isPlaying.value) current.pause() else current.play()
    }

    fun seekTo(position: Double) {
        player?.seek(position)
    }

    fun onSliderInteraction(dragging: Boolean) {
        isReady = !dragging
    }

    /** The article audio player: keeps the player and loads the article's sound without playing it. */
    fun onPlayerReady(player: JWPlayer, owner: LifecycleOwner) {
        this.player = player
        updateState()
        if (!isLoaded) setup(audioUrl.value, autostart = false)
    }

    /** Listens to the player's events, so the states follow it. */
    fun updateState() {
        val current = player ?: return
        listeners.forEach { (type, listener) -> current.removeListener(type, listener) }
        listeners.clear()
        fun follow(state: PlayerState) {
            playerState.value = state
            playState.value = state
            isPlaying.value = state == PlayerState.PLAYING
        }
        listeners[EventType.PLAY] = VideoPlayerEvents.OnPlayListener { follow(PlayerState.PLAYING) }
        listeners[EventType.PAUSE] = VideoPlayerEvents.OnPauseListener { follow(PlayerState.PAUSED) }
        listeners[EventType.BUFFER] = VideoPlayerEvents.OnBufferListener { follow(PlayerState.BUFFERING) }
        listeners[EventType.IDLE] = VideoPlayerEvents.OnIdleListener { follow(PlayerState.IDLE) }
        listeners[EventType.COMPLETE] = VideoPlayerEvents.OnCompleteListener { follow(PlayerState.COMPLETE) }
        listeners[EventType.TIME] = VideoPlayerEvents.OnTimeListener { event ->
            if (isReady) positionState.doubleValue = event.position
            duration.doubleValue = event.duration
        }
        listeners.forEach { (type, listener) -> current.addListener(type, listener) }
        follow(current.state)
    }

    /** Loads the url (or the widget's video) with the ad config built so far, and plays it. */
    fun startPlayback(url: String?) {
        setup(url ?: videoUrl.value.ifEmpty { videoModel?.videoUrl }, autostart = true)
    }

    /** Loads the current video again with the ad config built since. */
    fun applyAdConfig() {
        setup(player?.playlistItem?.file ?: videoUrl.value.ifEmpty { videoModel?.videoUrl }, autostart = false)
    }

    private fun setup(url: String?, autostart: Boolean) {
        val current = player ?: return
        if (url.isNullOrEmpty()) return
        val item = PlaylistItem.Builder().file(url).title(videoModel?.title).build()
        val ads: AdvertisingConfig? = vmapConfig ?: imaConfig
        current.setup(
            PlayerConfig.Builder().playlist(listOf(item)).autostart(autostart).advertisingConfig(ads).build()
        )
        isLoaded = true
    }

    /** Stops the player and lets go of it and its view. */
    fun release() {
        player?.let { current ->
            listeners.forEach { (type, listener) -> current.removeListener(type, listener) }
            current.stop()
        }
        listeners.clear()
        player = null
        playerView = null
        isLoaded = false
        pipRegistered = false
        playerState.value = PlayerState.IDLE
        isPlaying.value = false
    }
}
