package ui.screen.builder

/**
 * Called from catch. The flow then completes without emitting anything.
 */
class AllConfigErrorHandler(private val viewModel: PageViewModel) {
    // Errors of the config flow are swallowed.
    suspend fun run(error: Throwable) {
    }
}
