/*
 * Holds app-wide UI and session state in one singleton. Writing a Compose MutableState field, such
 * as a visibility flag, the theme string or a slot lambda, recomposes any composable that reads
 * it. Writing a plain var such as retryCount, lastUrl, stats or adsTime does not. No field is
 * guarded by a lock.
 */
package app.di

import android.graphics.Rect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.menu2.AppScaffoldState
import app.result.PendingValue
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import com.brivotor.core.bottomBarContent as defaultBottomBarContent
import com.brivotor.core.emptyContent
import com.brivotor.core.domain.model.LeftMenuData
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.ui.navigation.Screens

object AppState {
    @JvmField
    val colorTheme: MutableState<String> = mutableStateOf("")
    var lastVersion: Long? = null
    var pendingMessage: PendingValue<String>? = null

    val navigationItems: SnapshotStateList<LeftMenuData.Item> = mutableStateListOf()
    val isDarkTheme: MutableState<Boolean> = mutableStateOf(true)
    val isDialogVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Holds defaultBottomBarContent cast to a (Composer, Int) -> Unit function type; the cast
     * fails at runtime unless the value has that shape.
     */
    val isBottomBarContentDefaultState: MutableState<(Composer, Int) -> Unit> =
        mutableStateOf(defaultBottomBarContent as (Composer, Int) -> Unit)
    val isBottomBarVisible: MutableState<Boolean> = mutableStateOf(false)

    val isFullScreen: MutableState<Boolean> = mutableStateOf(true)
    val isSearchActive: MutableState<Boolean> = mutableStateOf(false)
    val topBarMenu: MutableState<Boolean> = mutableStateOf(false)
    val shouldShowBanner: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts padded for the system bars; replacing it drops that padding unless the new modifier
     * adds it.
     */
    val contentModifier: MutableState<Modifier> = mutableStateOf(
        Modifier.systemBarsPadding()
    )
    var retryCount = 0
    var lastUrl: String? = null
    val sessionController = AppScaffoldState()

    /**
     * The current screen's route; separate from colorTheme, which setCurrentRoute never updates.
     */
    val currentRouteState: MutableState<String> = mutableStateOf("")
    fun currentRoute(): String = currentRouteState.value
    fun setCurrentRoute(route: String) {
        currentRouteState.value = route
    }

    val isInfoVisible: MutableState<Boolean> = mutableStateOf(false)
    var appColors: @Composable () -> Unit = emptyContent

    /**
     * Empty Rect with all edges 0 until something assigns real bounds.
     */
    var screenBounds: Rect = Rect()

    var appVersion: String = ""
    /**
     * Captured once, when the AppState object is first initialized, not on each read.
     */
    var startTime = System.currentTimeMillis()

    var isRefreshing: Boolean = false
    var isSplashShown: Boolean = false
    var stats: Stats? = null

    val isBannerVisible: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val bottomBarContent: MutableState<@Composable () -> Unit> = mutableStateOf(emptyContent)
    @JvmField
    val activeContent: MutableState<@Composable () -> Unit> = mutableStateOf(emptyContent)
    /**
     * Int state avoids boxing; starts at 0.
     */
    val videoSize = mutableIntStateOf(0)
    val showBottomBar: MutableState<Boolean> = mutableStateOf(true)
    val isPlayerVisible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Null until a launcher is assigned, so callers must handle the null case.
     */
    var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    val isScrollEnabled: MutableState<Boolean> = mutableStateOf(true)
    /** When an item was last clicked, written before routing starts (ADS_TIME in the compiled code). */
    var adsTime: Long = 0L
}
