/*
 * Opens the session drawer to its open state with a 250 ms tween that uses the easing from d0_2.d,
 * as a suspend block run in a coroutine scope.
 */
package app.ui.topbar

import androidx.compose.animation.core.tween
import app.animation.d0_2
import app.menu2.MenuDrawerValue as DrawerValue
import kotlinx.coroutines.CoroutineScope
import app.di.AppState

val AddLogoSuspend: suspend CoroutineScope.() -> Unit = {
    AppState.sessionController.drawerState.animateTo(DrawerValue.Open, tween(durationMillis = 250, easing = d0_2.d))
}
