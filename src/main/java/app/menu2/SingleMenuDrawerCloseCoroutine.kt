/*
 * Waits 50 ms, then emits Closed to the drawer state, following the same steps as the normal-menu
 * variant.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SingleMenuDrawerCloseCoroutine(private val drawerState: AnchoredState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(50L)
        drawerState.emitValue(MenuDrawerValue.Closed)
    }

}
