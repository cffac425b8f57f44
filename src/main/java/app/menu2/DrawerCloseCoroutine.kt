/*
 * Suspending callback that animates the given anchored state to SheetValue.Closed when invoked.
 */
package app.menu2

import kotlinx.coroutines.CoroutineScope

class DrawerCloseCoroutine(val drawerState: AnchoredState) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.animateTo(SheetValue.Closed, animationSpec)
    }
}
