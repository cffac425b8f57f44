package ui.screen.builder

/**
 * Used as the onStart hook of the left menu flow. It emits nothing.
 */
class LeftMenuSuspendLambda() {
    // Nothing is done when the flow starts.
    suspend fun run() {

    }
}
