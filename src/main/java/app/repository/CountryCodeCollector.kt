/*
 * Fetches the user's country through the repository's API helper on the IO dispatcher, logs the
 * request URL, and then emits a single Resource built from the response or from the thrown
 * exception.
 */
package app.repository

import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import app.menu2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<Resource<Any>>.collectCountryCode(repository: MainRepository) {
    val resource: Resource<Any> = try {
        val result = withContext(Dispatchers.IO) { repository.apiHelper.fetchUserCountry() }
        // Record the request URL for the in-app log popup
        val url = result.raw().request.url.toString()
        LogPopupScreen.logs.add(LogEntry(url, url))
        // Success needs both a 2xx status and a non-null body, so a successful response with a
        // null body still becomes an Error.
        if (result.raw().isSuccessful && result.body() != null) Resource.Success(result.body()!!)
        else Resource.Error("code : ${result.raw().code} : message ${result.raw().message}")
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { AppComposables(e) }
        Resource.Error("message ${e.message}")
    }
    emit(resource)
}
