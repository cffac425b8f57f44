package ui.screen.builder

import config.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.splash.SplashInitAction
import app.repository.fetchLeftMenuData

// Loads the left menu config when online; without a connection the splash continues at once.
internal class SplashConfigContinuation(
    private val viewModel: PageViewModel,
    private val onComplete: SplashInitAction
) {

    /**
     * Online, the splash continues when the collector gets an Error or Success, or the fetch throws. Offline, no
     * request is made and onComplete runs immediately.
     */
    suspend fun invokeSuspend() {
        if (viewModel.networkHelper.isConnected()) {
            val apiPath = viewModel.apiPath
            // flowOn moves only the fetch to IO. Collection stays on the caller's dispatcher.
            val fetchFlow = viewModel.repo.fetchLeftMenuData(apiPath)
                .flowOn(Dispatchers.IO)
                .onStart { SplashConfigNoopContinuation().invokeSuspend() }
                .catch {
                    SplashConfigErrorContinuation(viewModel).invokeSuspend(it)
                    onComplete()
                }
            fetchFlow.collect(SplashConfigCollector(onComplete, viewModel))
        } else {
            Constants.TAG
            onComplete()
        }
    }
}
