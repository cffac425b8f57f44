/*
 * Shows a live stream in a Compose screen through a Media3 PlayerView that is held by a
 * DaionPlayerViewModel, which outlives the composable. PlayerView stores the url and one-time
 * stats on the model. PlayerContent then builds the Android view, the stream request and the
 * DaionAds wrapper the first time the model has no view, and reuses them after that. Global
 * AppState values drive the rest: fullscreen switches window calls, theme and button icon, banner
 * visibility is passed to the model, and both decide the video box size. Leaving composition hands
 * cleanup to PlayerDisposableEffect.
 */
package app.player2

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import app.adsegment.AdSegmentHandler
import app.adstate.AdState
import app.daion.DaionAds
import app.daioninfo.PlayerInfo
import app.daionstream.StreamRequest
import app.di.AppState
import app.di.NavigationItems
import app.menu2.minPercentToDp
import app.config.ConfigKey
import app.shimmer.Surface
import app.theme.AppColors
import com.brivotor.core.App
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.util.getAndroidId
import com.brivotor.core.util.isAdsActive
import com.brivotor.core.util.trackStatsEvent
import kotlinx.coroutines.launch

/**
 * Set to the current model on every composition of PlayerView, so code outside composition can
 * reach the model and the PlayerView it holds.
 */
@SuppressLint("StaticFieldLeak")
var playerModel: DaionPlayerViewModel? = null

@Composable
fun PlayerView(url: String, stats: Stats?, config: Config?) {

    // hiltViewModel returns the same model on each recomposition, so this block reruns every time:
    // the global reference and url are refreshed, but the stats branch runs once per model.
    val model = hiltViewModel<DaionPlayerViewModel>().also {
        playerModel = it
        // The picked stream's url, which PlayerContent's stream request is built from.
        it.currentUrl.value = url

        // Only initialize stats once
        if (it.stats == null) {
            it.stats = stats

            // An event is sent only when the firebase part has a videoPlay value, and the new
            // Stats carries only the firebase, gemius and tiak fields.
            if (stats?.firebase?.videoPlay != null) {
                val firebaseToSend = stats.firebase
                val gemiusToSend = stats.gemius
                val tiakToSend = stats.tiak

                trackStatsEvent(
                    Stats(
                        firebase = firebaseToSend,
                        gemius = gemiusToSend,
                        tiak = tiakToSend
                    ),
                    1
                )
            }
        }
    }

    Surface {
        PlayerContent(model = model, config = config)
    }
}

@Composable
fun PlayerContent(model: DaionPlayerViewModel, config: Config?) {
    val activity = App.activity
    val window = activity.window

    val insets = d5.v0_2(window, window.decorView)
    insets.a.d()

    // Keyed on Unit, the effect is set up once per entry into composition, and its dispose runs
    // when the screen leaves.
    DisposableEffect(Unit) { PlayerDisposableEffect(config, model, insets, window) }

    // The guard is the model's stored view, not remember, so when the screen is shown again with a
    // model that already has a view, the listener registration and ad setup are skipped.
    if (model.playerView == null) {
        val exoPlayer = model.player
        val playerView = remember {
            PlayerView(activity).apply {
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )

                setShowNextButton(false)
                setShowPreviousButton(false)

                setControllerAnimationEnabled(false)

                // Fullscreen butonunu ayarlıyoruz
                val fullscreenButton = findViewById<View>(R.id.exo_fullscreen)!!
                fullscreenButton.visibility = View.VISIBLE
                fullscreenButton.setOnClickListener {
                    // The tap does not toggle fullscreen here. It only schedules the delayed
                    // orientation change, in the model's scope, which lives as long as this view.
                    model.viewModelScope.launch { DelayedOrientationCoroutine().invokeSuspend() }
                }

                // A failure while attaching the player is printed and ignored, and the view is
                // still stored on the model below.
                try {
                    player = exoPlayer
                    exoPlayer.playWhenReady = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        model.playerView = playerView

        exoPlayer.addListener(DaionPlayerListener(model))

        val httpUrl = model.currentUrl.value

        // The first matching prefix wins: ANEWS and AHABER get the same value as ATV, and any
        // other key adds nothing.
        val providerParam =
            when {
                ConfigKey.startsWith("ATV") -> "&ce=3&app=APP_ID_PLACEHOLDER_1"
                ConfigKey.startsWith("ASPOR") -> "&ce=3&app=APP_ID_PLACEHOLDER_2"
                ConfigKey.startsWith("ANEWS") || ConfigKey.startsWith("AHABER") -> "&ce=3&app=APP_ID_PLACEHOLDER_1"
                else -> ""
            }

        // The parameters are appended as text that starts with "&", so they read as extra query
        // parameters of the model's url; an ASPOR key ends the string with the ASPOR parameter
        // after DeviceGroup=android.
        val streamUrl =
            "$httpUrl&SessionID=${getAndroidId()}&StreamGroup=canli-yayin&Site=example-site&DeviceGroup=android$providerParam"


        val dataProvider =
            model.dataProvider

        // The stored request and the ads builder share the same data provider instance.
        model.daionRequest = StreamRequest(
            assetUrl = streamUrl,
            drmLicense = "",
            supportsDai = true,
            dataProvider = dataProvider
        )

        try {
            model.playerView?.let { view ->
                val adsBuilder = DaionAds.Builder()
                adsBuilder.player = exoPlayer
                adsBuilder.playerView = view
                adsBuilder.dataProvider = dataProvider

                // This uses the same prefix order as above, but here ANEWS and AHABER each map to
                // their own domain.
                val domainUrl =
                    when {
                        ConfigKey.startsWith("ATV") -> "https://www.channel-one.example"
                        ConfigKey.startsWith("ASPOR") -> "https://www.channel-two.example"
                        ConfigKey.startsWith("ANEWS") -> "https://www.channel-three.example"
                        ConfigKey.startsWith("AHABER") -> "https://www.channel-four.example"
                        else -> ""
                    }
                val deepLinkRequest = PlayerInfo().apply {
                    payload = domainUrl
                    extra = "exoplayer"
                    data = "2.18.7"
                }
                adsBuilder.playerInfo = deepLinkRequest

                adsBuilder.segmentHandler = AdSegmentHandler()

                // The wrapper is stored on the model before startDaion runs, with autoStart off.
                model.daionHolder = DaionAds(adsBuilder)
                model.startDaion(autoStart = false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Ad state is watched only while ads are active, and each new AdState value restarts the
    // effect and is passed to the model.
    if (isAdsActive()) {
        Surface {
            val adState = AdState.current.value
            LaunchedEffect(adState) {
                model.onAdStateChanged(adState)
            }
        }
    }

    val isFullScreen = AppState.isFullScreen.value

    // This reruns on every change of the fullscreen flag and sets the window calls, dark theme,
    // info visibility and the fullscreen button icon for the new mode.
    LaunchedEffect(key1 = isFullScreen) {
        if (AppState.isFullScreen.value) {
            insets.a(7)
            insets.a(2)
            AppState.isDarkTheme.value = true

            // In fullscreen, info is visible only when the current route belongs to one of the
            // navigation items.
            AppState.isInfoVisible.value =
                NavigationItems.items.any { it.route == AppState.currentRoute() }

            model.playerView?.findViewById<AppCompatImageButton>(R.id.exo_fullscreen)
                ?.setImageResource(R.drawable.exo_ic_fullscreen_enter)

        } else {
            insets.a.a(7)
            insets.a.a(2)
            AppState.isDarkTheme.value = false
            AppState.isInfoVisible.value = false

            model.playerView?.findViewById<AppCompatImageButton>(R.id.exo_fullscreen)
                ?.setImageResource(R.drawable.exo_ic_fullscreen_exit)
        }
    }

    val isBannerVisible = AppState.isBannerVisible.value

    // Each new banner value restarts this effect and is passed to the model.
    Surface {
        val bannerVisible = AppState.isBannerVisible.value
        LaunchedEffect(bannerVisible) {
            model.onBannerVisibilityChanged(bannerVisible)
        }
    }

    // With no banner and not in fullscreen, the height is minPercentToDp(100f); otherwise the box
    // keeps a 16:9 ratio, so a 360 dp wide box is 202.5 dp tall.
    val videoModifier = if (!isBannerVisible && !AppState.isFullScreen.value) {
        Modifier
            .fillMaxWidth()
            .height(minPercentToDp(100f))
    } else {
        Modifier
            .fillMaxWidth()
            .aspectRatio(1.7777778f)
    }

    Box(
        modifier = videoModifier.background(
            color = AppColors.main,
            RectangleShape
        )
    ) {
        // The player uses the same sizing as the box. Its measured height in pixels goes to
        // AppState.videoSize, written only when it differs, so an unchanged size causes no state
        // write.
        model.playerView?.let { playerView ->
            val playerModifier = videoModifier
                .onSizeChanged { size ->
                    if (AppState.videoSize.value != size.height) {
                        AppState.videoSize.intValue = size.height
                    }
                }
            // factory hands back the model's existing view instead of creating one, and update is
            // empty, so recomposition never reconfigures the view.
            AndroidView(
                factory = { playerView },
                modifier = Modifier.then(playerModifier),
                update = {
                }
            )
        }
    }
}
