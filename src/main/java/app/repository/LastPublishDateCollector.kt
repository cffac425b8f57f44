/*
 * Asks the API helper for the last publish date for publishDate on the IO dispatcher. It adds the
 * request URL to the shared popup log and then emits a single Resource holding either the body or
 * an error description.
 */
package app.repository

import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import app.menu2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<Resource<Any>>.collectLastPublishDate(repository: MainRepository, publishDate: String) {
    val resource: Resource<Any> = try {
        val result = withContext(Dispatchers.IO) { repository.apiHelper.fetchLastPublishDate(publishDate) }
        // Record the request URL for the in-app log popup
        val url = result.raw().request.url.toString()
        LogPopupScreen.logs.add(LogEntry(url, url))
        if (result.raw().isSuccessful && result.body() != null) Resource.Success(result.body()!!)
        else Resource.Error("code : ${result.raw().code} : message ${result.raw().message}")
    } catch (e: Exception) {
        // Any exception from the request or the logging is handed to AppComposables on the main
        // dispatcher before it is turned into an Error.
        withContext(Dispatchers.Main) { AppComposables(e) }
        Resource.Error("message ${e.message}")
    }
    emit(resource)
}
