/*
 * Toggles the session drawer. It reads the drawer's current value and animates to Open when it is
 * Closed, and to Closed otherwise, using the same 250 ms tween and easing as the scaffold's close
 * effect. Because it suspends, it must be called from a coroutine.
 */
package com.brivotor.core

import androidx.compose.animation.core.tween
import app.di.AppState
import app.animation.d0_2
import app.menu2.SheetValue

val ThemeSwitchCoroutine: suspend () -> Unit = {
    AppState.sessionController.drawerState.let { drawerState ->
        if (drawerState.currentValue() == SheetValue.Closed) {
            drawerState.animateTo(
                SheetValue.Open,
                tween(
                    durationMillis = 250,
                    easing = d0_2.d
                )
            )
        } else {
            drawerState.animateTo(
                SheetValue.Closed,
                tween(
                    durationMillis = 250,
                    easing = d0_2.d
                )
            )
        }
    }
}
