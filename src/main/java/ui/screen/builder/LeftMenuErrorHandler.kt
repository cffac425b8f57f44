package ui.screen.builder

/**
 * Called from catch. onDone is not called on this path.
 */
class LeftMenuErrorHandler(private val viewModel: PageViewModel) {
    // Errors of the left menu flow are swallowed.
    suspend fun run(error: Throwable) {
    }
}
