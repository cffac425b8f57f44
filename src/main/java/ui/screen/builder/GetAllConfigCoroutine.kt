/*
 * Fetches all-config data when the network is available and passes each resource to an
 * AllConfigCollector. The repository flow runs on IO through flowOn, the empty start hook runs
 * before it, and catch hands upstream failures to the error handler, so a failed fetch ends
 * collection quietly. When offline, nothing is fetched.
 */
package ui.screen.builder

import app.menu2.Resource
import app.repository.FetchAllConfigDataFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class GetAllConfigCoroutine(
    private val viewModel: PageViewModel, private val scope: CoroutineScope, private val ext: String
) {
    suspend fun run() {
        if (viewModel.networkHelper.isNetworkAvailable()) {

            val path = viewModel.apiPath
            val repository = viewModel.repo
            val preHeaders: suspend FlowCollector<Resource<Any>>.() -> Unit = {
                FetchAllConfigDataFlow(path, repository).collect(this)
            }
            val firstFlow = flow(preHeaders)
            val streamFlowOnIO = firstFlow.flowOn(Dispatchers.IO)
            val afterStart = streamFlowOnIO.onStart { AllConfigSuspendLambda().run() }
            // catch sees only upstream failures; an exception thrown inside
            // AllConfigCollector.emit still propagates out of run.
            val afterErrorHandling =
                afterStart.catch { e -> AllConfigErrorHandler(viewModel).run(e) }
            // Suspends until the flow completes.
            afterErrorHandling.collect(AllConfigCollector(ext, scope, viewModel))
        }
    }
}
