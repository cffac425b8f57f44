package ui.screen.builder

/**
 * Used as the onStart hook of the config flow. It emits nothing.
 */
class AllConfigSuspendLambda() {
    // Nothing is done when the flow starts.
    suspend fun run() {

    }
}
