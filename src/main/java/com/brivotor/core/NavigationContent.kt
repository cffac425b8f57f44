package com.brivotor.core

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color

@Composable
fun NavigationContent(
    statusBarColor: Color,
    activity: MainActivity
) {
    // Re-applies the status bar theme after the dark theme setting changes
    LaunchedEffect(isSystemInDarkTheme()) {
        // statusBarColor is not a key, so a color change alone does not rerun this.
        DelayedWindowUpdate(activity, statusBarColor).run()
    }
}
