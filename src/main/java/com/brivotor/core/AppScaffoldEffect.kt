/*
 * When a search is flagged active, clears the flag at once and launches, in the caller's scope, a
 * 250 ms animation on the main dispatcher that closes the session drawer. Because the flag is
 * cleared first, a repeat call before the animation ends launches nothing.
 */
package com.brivotor.core

import androidx.compose.animation.core.tween
import app.di.AppState
import app.animation.d0_2
import app.menu2.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val AppScaffoldEffect: (CoroutineScope) -> Unit = { localCoroutineScope ->
    if (AppState.isSearchActive.value) {
        AppState.isSearchActive.value = false
        localCoroutineScope.launch {
            withContext(Dispatchers.Main) {
                AppState.sessionController.drawerState.animateTo(
                    target = SheetValue.Closed,
                    animationSpec = tween(
                        durationMillis = 250,
                        easing = d0_2.d
                    )
                )
            }
        }
    }
}
