package app.di

import android.graphics.Rect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import app.menu2.AppScaffoldState
import app.result.PendingValue
import com.brivotor.core.AppComposables
import com.brivotor.core.domain.model.LeftMenuData
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.ui.navigation.Screens

/**
 * Process-wide state; MutableState fields trigger recomposition when changed, plain vars do not.
 */
object AppState {
    @JvmField
    val colorTheme: MutableState<String> = mutableStateOf("")
    var lastVersion: Int? = null
    var pendingMessage: PendingValue<String>? = null

    val navigationItems: SnapshotStateList<LeftMenuData.Item> = mutableStateListOf()
    val isDarkTheme: MutableState<Boolean> = mutableStateOf(true)
    val isDialogVisible: MutableState<Boolean> = mutableStateOf(false)

    val isBottomBarContentDefaultState: MutableState<(Composer, Int) -> Unit> =
        mutableStateOf(AppComposables.defaultBottomBarContent)
    val isBottomBarVisible: MutableState<Boolean> = mutableStateOf(false)

    val isFullScreen: MutableState<Boolean> = mutableStateOf(true)
    val isSearchActive: MutableState<Boolean> = mutableStateOf(false)
    val shouldShowBanner: MutableState<Boolean> = mutableStateOf(false)

    val contentModifier: MutableState<Modifier> = mutableStateOf(
        c_2.a(Modifier, x2.b2_2.a_6, j0.e2_2())
    )
    var retryCount = 0
    var lastUrl: String? = null
    val sessionController = AppScaffoldState()

    /**
     * Separate from colorTheme; setColorTheme never updates colorTheme.
     */
    val colorThemeState: MutableState<String> = mutableStateOf("")
    fun getColorTheme(): String = colorThemeState.value
    fun setColorTheme(onClick: String) {
        colorThemeState.value = onClick
    }

    val isInfoVisible: MutableState<Boolean> = mutableStateOf(false)
    var appColors: s1.f_2 = AppComposables.defaultAppColors

    var screenBounds: Rect = Rect()

    var appVersion: String = ""
    /**
     * Captured once, when AppState is first accessed.
     */
    var startTime = System.currentTimeMillis()

    var isRefreshing: Boolean = false
    var isSplashShown: Boolean = false
    var stats: Stats? = null
}
