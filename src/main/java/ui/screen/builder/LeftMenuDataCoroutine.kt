/*
 * Loads left-menu data through the repository and routes it to LeftMenuCollector, which invokes
 * onDone once loading has finished. Each repository item is re-emitted cast to
 * Resource<LeftMenuData?>, run on IO, and wrapped with an empty start hook and an error handler.
 * The outer run blocks make networkHelper and onDone() resolve against the view model and handler.
 */
package ui.screen.builder

import app.menu2.Resource
import app.repository.fetchLeftMenuData
import app.splash.PushExternalHandler
import com.brivotor.core.domain.model.LeftMenuData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers

class LeftMenuDataCoroutine(
    private val viewModel: PageViewModel, private val onDone: PushExternalHandler
) {
    /**
     * onDone is called when offline, by the collector on Success or Error, and after the error
     * handler for a failure the flow throws.
     */
    suspend fun run() = viewModel.run {
        onDone.run {
            if (networkHelper.isNetworkAvailable()) {

                val path = viewModel.apiPath
                val repository = viewModel.repo
                // The cast is unchecked, so data of another type fails only when the collector
                // reads it.
                val preHeaders: suspend FlowCollector<Resource<LeftMenuData?>>.() -> Unit = {
                    repository.fetchLeftMenuData(path).collect { @Suppress("UNCHECKED_CAST") emit(it as Resource<LeftMenuData?>) }
                }
                val firstFlow = flow(preHeaders)
                val streamFlowOnIO = firstFlow.flowOn(Dispatchers.IO)
                val afterStart =
                    streamFlowOnIO.onStart { LeftMenuSuspendLambda().run() }
                val afterErrorHandling =
                    afterStart.catch { e -> LeftMenuErrorHandler(viewModel).run(e); onDone() }
                afterErrorHandling.collect(LeftMenuCollector(onDone, viewModel))
            } else {
                onDone()
            }
        }

    }
}
