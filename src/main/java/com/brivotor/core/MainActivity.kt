package com.brivotor.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.config.ConfigKey
import app.di.AppState
import app.player2.ConfigState
import app.menu2.PlayerPanel
import app.ui.typography.LocalAppColors
import com.brivotor.core.ui.navigation.Screens
import j0.s_2
import app.menu2.PlayerServiceBinder
import app.menu2.PodcastPlayerController
import ui.screen.builder.NotificationViewModel

/**
 * The launcher activity. Its whole UI is MainActivityContent; the podcast player controller comes
 * from the object graph.
 */
class MainActivity : Hilt_MainActivity() {
    /** Set by the activity component when the context is ready (ActivityModule.injectActivity). */
    lateinit var contextHelper: PodcastPlayerController

    val playerController: PodcastPlayerController
        get() = contextHelper

    /** Non-null while the podcast service is bound (PodcastServiceBindingEffect). */
    var playerServiceBinder: PlayerServiceBinder? = null

    /** Takes the "AudioPlayer" broadcasts of the media session and notification buttons. */
    val audioPlayerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("actionname")) {
                "PLAY_PAUSE" -> with(playerController.player) { if (isPlaying) pause() else play() }
                "PREVIOUS" -> playerController.skipToPrevious()
                "NEXT" -> playerController.skipToNext()
                "CLOSE" -> playerController.stop()
                "SEEK_TO" -> playerController.player.seekTo(intent.getLongExtra("position", 0L))
            }
        }
    }

    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.activity = this
        // A new activity passes the splash again, which sets this once the all-config is in: until then the start's
        // extras (a notification's link) are the splash's, not the resume's (LifecycleResumedLauncher).
        AppState.isRefreshing = false
        // The log popup shows only with the developer panel's dev mode on.
        val showBanner = getSharedPreferences("sp_" + ConfigKey.current().name, 0)
            .getBoolean("SETTINGS_DEV_MODE_IS_ACTIVE", false)
        val viewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
        val content = MainActivityContent(this, showBanner, viewModel)
        setContent { content(currentComposer, 0) }
    }

    /** A notification or shortcut opened while the activity runs (singleTask): the resume's handler reads its extras. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * The manifest has the activity handle turns itself: landscape is full screen, for the daion player
     * (AppState.isFullScreen false hides the bars and gives the video the height) and the popup video (ConfigState).
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        AppState.isFullScreen.value = !landscape
        ConfigState.isFullScreen.value = landscape
    }

    /** The screen under the status bar: navigation graph, bottom bar, menu button and player. */
    @Composable
    private fun Screen() {
        themeInitializer()
        navController = rememberNavController()
        App.instance.router = navController
        App.instance.navController = navController
        // The current route (AppState.currentRoute) follows every destination change: navigation, back and popBackStack.
        DisposableEffect(navController) {
            val listener = NavController.OnDestinationChangedListener { _, destination, arguments ->
                screenRoute(destination, arguments)?.let(AppState::setCurrentRoute)
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
        val scope = rememberCoroutineScope()
        // The drawer (DrawerContent) slides over the screen and its bottom bar.
        PlayerPanel(
            modifier = Modifier,
            state = AppState.sessionController,
            // The route's top bar, which each screen puts in AppState.bottomBarContent from the all-config's nav bars.
            top = bottomBarContent,
            bottom = { NavHostContent(scope) },
            drawerContent = { topBarContent(object : s_2, ColumnScope by this {}) },
            backgroundColor = LocalAppColors.current.background,
        ) { padding ->
            MainScaffoldContent(this, padding)
        }
        AppContentWrapper(scope)
    }

    private val screen: @Composable () -> Unit = { Screen() }

    /** Called from MainActivityContent's compiled body with its composer. */
    @Suppress("UNCHECKED_CAST")
    fun MainScreen(changed: Int, composer: Composer) {
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    companion object {
        /** Read by the player's result callback; nothing changes it. */
        @JvmField
        var state: Int = 0
    }
}

/** A destination's Screens route: a screen class's `route` argument, or the route of the object screen it names. */
private fun screenRoute(destination: NavDestination, arguments: Bundle?): String? =
    arguments?.getString("route") ?: destination.route?.let { name ->
        runCatching {
            (Class.forName(name.substringBeforeLast('.') + '$' + name.substringAfterLast('.')).getField("INSTANCE").get(null) as Screens).route
        }.getOrNull()
    }
