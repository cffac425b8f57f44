package ui.screen.builder

// Start action of the splash config flow.
internal class SplashConfigNoopContinuation {

    /**
     * Runs before the first emission and changes no state.
     */
    fun invokeSuspend() {
        // no-op
    }
}
