package ui.screen.builder

/**
 * Called from catch, before onDone releases the caller.
 */
class LeftMenuErrorHandler(private val viewModel: PageViewModel) {
    // Errors of the left menu flow are swallowed.
    suspend fun run(error: Throwable) {
    }
}
