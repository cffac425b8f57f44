package com.brivotor.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import com.brivotor.core.util.applyStatusBarTheme
import app.di.AppState

/**
 * Applies statusBarColor to the activity window as a side effect and emits no UI.
 */
@Composable
fun AppThemeContent(
    statusBarColor: Color,
    activity: MainActivity
) {
    // Restarts whenever the theme state or the status bar color changes
    LaunchedEffect(AppState.currentRouteState.value, statusBarColor) {
        applyStatusBarTheme(activity.window, statusBarColor)
    }
}
