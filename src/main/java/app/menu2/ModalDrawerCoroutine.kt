/*
 * Suspends until the given drawer state has animated to Closed using animationSpec.
 */
package app.menu2

class ModalDrawerCoroutine(private val drawerState: AnchoredState) {

        suspend fun run() {
            drawerState.animateTo(MenuDrawerValue.Closed, animationSpec)
        }
    }
