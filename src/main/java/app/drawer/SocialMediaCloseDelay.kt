/*
 * Waits 50 milliseconds, then emits Closed to the drawer state, closing it.
 */
package app.drawer

import app.menu2.AnchoredState
import app.menu2.SheetValue
import kotlinx.coroutines.delay

internal suspend fun SocialMediaCloseDelay(drawerState: AnchoredState) {
    delay(50)
    drawerState.emitValue(SheetValue.Closed)
}
