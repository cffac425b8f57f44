package ui.screen.builder

import config.Constants

// Error action of the splash config flow.
internal class SplashConfigErrorContinuation(private val viewModel: PageViewModel) {

    /**
     * Gets upstream exceptions. After it returns, the flow completes without emitting.
     */
    suspend fun invokeSuspend(cause: Throwable) {
        Constants.TAG
        Constants.TAG
    }
}
