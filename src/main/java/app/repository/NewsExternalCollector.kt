/*
 * Sends the deep-link query parameters to the API helper's fetchDeeplink and emits the outcome as
 * a Resource, recording the request URL in the shared popup log. NewsExternalCollector stores the
 * parameters and the repository so that flow() can run this extension once per collection.
 */
package app.repository

import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import app.menu2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<Resource<Any>>.collectNewsExternal(repository: MainRepository, queryParams: Map<String, String>) {
    val resource: Resource<Any> = try {
        val result = withContext(Dispatchers.IO) { repository.apiHelper.fetchDeeplink(queryParams) }
        // Record the request URL for the in-app log popup
        val url = result.raw().request.url.toString()
        LogPopupScreen.logs.add(LogEntry(url, url))
        // The result is a Success only when the response is 2xx and has a body. Otherwise the
        // status code and HTTP message form the Error text, for example "code : 500 : message
        // Server Error".
        if (result.raw().isSuccessful && result.body() != null) Resource.Success(result.body()!!)
        else Resource.Error("code : ${result.raw().code} : message ${result.raw().message}")
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { AppComposables(e) }
        Resource.Error("message ${e.message}")
    }
    emit(resource)
}

/** The block flow() runs for a deep link: collectNewsExternal with the form's fields. */
class NewsExternalCollector(
    private val queryParams: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val repository: MainRepository,
) : suspend (FlowCollector<Resource<com.brivotor.core.domain.model.NewsExternal>>) -> Unit {
    /**
     * The collector is widened to Resource<Any> so the shared extension can emit into it, and the
     * map is passed through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Resource<com.brivotor.core.domain.model.NewsExternal>>) =
        (collector as FlowCollector<Resource<Any>>).collectNewsExternal(repository, queryParams)
}
