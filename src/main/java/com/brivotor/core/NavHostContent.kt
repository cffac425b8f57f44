/*
 * Chooses the bottom navigation: a custom composable from colorHelper.navContent when one is set,
 * otherwise BottomNavigationBar. Both get the current app colors, the coroutine scope and the
 * info-visibility state.
 */
package com.brivotor.core

import androidx.compose.runtime.Composable
import com.brivotor.core.ui.navigation.BottomNavigationBar
import com.brivotor.core.ui.navigation.colorHelper
import kotlinx.coroutines.CoroutineScope
import app.ui.typography.LocalAppColors
import app.di.AppState

@Composable
fun NavHostContent(scope: CoroutineScope) {
    colorHelper.navContent.value?.let { content ->
        content(LocalAppColors.current, scope, AppState.isInfoVisible)
    } ?: run {
        BottomNavigationBar(
            LocalAppColors.current, scope,
            AppState.isInfoVisible
        )
    }
}
