package ui.screen.builder

// Reloads the page of the current api path.
internal class CategoryRefreshContinuation(private val viewModel: PageViewModel) {

    suspend fun invokeSuspend() {
        // apiPath is read when this runs, not when the object is created.
        viewModel.loadPage(viewModel.apiPath)
    }
}
