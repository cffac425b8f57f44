/*
 * Holds composable lambdas used as slot content for the app shell, each deciding what to draw from
 * flags on the shared AppState. Some of them nest. topBarContent renders snackbarHostContent,
 * which shows the session drawer, inside Surface. bottomBarContent renders overlayContent, which
 * in turn invokes whatever composable AppState.bottomBarContent holds. themeInitializer stores a
 * theme both in preferences and in App.themeMode, so on later calls it finds the mode already set
 * and does nothing.
 */
package com.brivotor.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.leanback.widget.a0_2
import ads2.InterstitialState.interstitialShown
import app.di.AppState
import app.menu2.Dimens
import app.menu2.PreferenceStore
import app.menu2.MenuUtils
import app.menu2.minPercentToDp
import app.drawer.DrawerContent
import j0.s_2
import app.config.ConfigKey
import app.config.ConfigKey as DeviceType
import settings.ThemeOption
import app.ui.content.sliderConfig
import app.ui.typography.LocalAppColors
import androidx.compose.foundation.isSystemInDarkTheme
import app.shimmer.Surface

/**
 * Renders nothing, for places where a slot must still be filled.
 */
val emptyContent: @Composable () -> Unit = {

}
val placeholderContent: @Composable () -> Unit = {

}

// Picks the initial theme when none is stored yet; Android TV always starts dark.
val themeInitializer: @Composable () -> Unit = {
    if (App.themeMode.value.isEmpty()) {
        val isAndroidTV = ConfigKey.deviceType() == DeviceType.ATV
        val defaultTheme = if (isSystemInDarkTheme()) "Dark" else "Light"
        val themeName = if (isAndroidTV) "Dark" else defaultTheme

        // The chosen name is persisted under APP_THEME before the in-memory mode is set.
        PreferenceStore.putPreference(
            flag = "APP_THEME",
            entity = themeName,
            file = PreferenceStore.getPreferences()
        )

        // themeName is only ever "Dark" or "Light", so this fallback is used only when
        // ThemeOption.all() has no option with that name; the fallback then follows the system
        // setting, even on Android TV.
        App.themeMode.value =
            ThemeOption.all().firstOrNull { it.name == themeName }?.name
                ?: if (isSystemInDarkTheme()) "Dark" else "Light"
    }
}
val snackbarHostContent: @Composable () -> Unit = {
    DrawerContent(
        drawerState = AppState.sessionController.drawerState
    )

}

val topBarContent: @Composable s_2.() -> Unit = {
    Surface(
        Content = snackbarHostContent
    )
}

val leftMenuContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(1f)
    ) {
        Column(
            modifier = Modifier.align(alignment = Alignment.BottomStart)
        ) {
            // Only whether some navigation item has both leftMenuSocial and config set matters
            // here; the item's fields are not otherwise read.
            val menuItem = AppState.navigationItems.find {
                it.leftMenuSocial != null && it.config != null
            }

            // This drawer-colored strip is always drawn, and the bottom-aligned column stacks it
            // above the optional accent block.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(MenuUtils.maxPercentToDp(7f))
                    .background(shape = RectangleShape, color = LocalAppColors.current.drawerColor)
            )

            menuItem?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(minPercentToDp(21f))
                        .background(
                            shape = RectangleShape,
                            color = LocalAppColors.current.accentColor
                        )
                )
            }
        }
    }
}

/**
 * Draws the stored bottom bar only in dark theme while no banner is visible; otherwise the slot
 * stays empty.
 */
val overlayContent: @Composable () -> Unit = {
    if (AppState.isDarkTheme.value && !AppState.isBannerVisible.value) {
        AppState.bottomBarContent.value()
    }
}

val bottomBarContent: @Composable () -> Unit = {
    Surface(
        Content = overlayContent
    )
}

val dividerContent: @Composable () -> Unit = {
    if (AppState.isInfoVisible.value) {
        a0_2.f(Modifier.fillMaxWidth(1f).height(Dimens.paddingMedium))
    }
}


val loadingOverlay: @Composable () -> Unit = {
    val config = sliderConfig
    if ((!AppState.isFullScreen.value && config?.isAttached == true) || interstitialShown.value) {
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(Color.Black, RectangleShape)
        )
    }
}
