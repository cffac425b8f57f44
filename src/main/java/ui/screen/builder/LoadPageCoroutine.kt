package ui.screen.builder

import app.menu2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

// Loads the page at the view model's api path; offline nothing is fetched and no state changes.
class LoadPageCoroutine(private val viewModel: PageViewModel) {
    suspend fun run() {
        if (!viewModel.networkHelper.isNetworkAvailable()) return
        viewModel.repo.fetchPageData(viewModel.apiPath)
            .flowOn(Dispatchers.IO)
            .onStart { viewModel.scope.value = Resource.Loading }
            .collect { result ->
                // A page that loaded replaces the one shown; an error keeps it and only sets the state.
                if (result is Resource.Success) viewModel.pageDataState.value = result.data
                viewModel.scope.value = result
            }
    }
}
