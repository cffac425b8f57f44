/*
 * Fetches a live token through the repository's API helper and emits the outcome as a Resource,
 * logging the request URL first. LiveTokenCollector wraps this extension as the suspend block that
 * flow() takes, so the request runs each time that flow is collected.
 */
package app.repository

import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import app.menu2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<Resource<Any>>.collectLiveToken(repository: MainRepository) {
    val resource: Resource<Any> = try {
        val result = withContext(Dispatchers.IO) { repository.apiHelper.fetchLiveToken() }
        // Record the request URL for the in-app log popup
        val url = result.raw().request.url.toString()
        LogPopupScreen.logs.add(LogEntry(url, url))
        if (result.raw().isSuccessful && result.body() != null) Resource.Success(result.body()!!)
        else Resource.Error("code : ${result.raw().code} : message ${result.raw().message}")
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { AppComposables(e) }
        Resource.Error("message ${e.message}")
    }
    // emit runs after the try/catch, on the collector's own context and outside both dispatcher
    // switches, as flow requires.
    emit(resource)
}

/** The block flow() runs for the live token: collectLiveToken on the flow's collector. */
class LiveTokenCollector(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val repository: MainRepository,
) : suspend (FlowCollector<Resource<com.brivotor.core.domain.model.LiveToken>>) -> Unit {
    /**
     * The cast cannot be checked because generics are erased, so the Success emitted holds
     * whatever body fetchLiveToken returns.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Resource<com.brivotor.core.domain.model.LiveToken>>) =
        (collector as FlowCollector<Resource<Any>>).collectLiveToken(repository)
}
