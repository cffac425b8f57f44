/*
 * Fetches the current matches for an optional season and a date, and hands the outcome to a flow
 * collector as one Resource. collect runs the request on the IO dispatcher and appends the request
 * URL to the shared LogPopupScreen.logs list. It then turns the response into Success or Error,
 * and any exception along that path also becomes an Error.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FetchCurrentMatchesFlow(
    private val season: Int?,
    private val date: String,
    private val repository: MainRepository
) {
    suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        val result: Resource<Any> = try {
            // Move network operation to IO context
            val response = withContext(Dispatchers.IO) {
                repository.apiHelper.fetchCurrentMatches(season, date)
            }

            // Record the request URL in the log list
            response.raw().request.url.toString().let { url ->
                LogPopupScreen.logs.add(LogEntry(url, url))
            }

            val rawResponse = response.raw()
            val body = response.body()
            // Both checks are needed: a 204 reply counts as successful but has a null body, so it
            // still takes the Error branch.
            if (rawResponse.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Error("code : ${rawResponse.code} : message ${rawResponse.message}")
            }
        } catch (e: Exception) {
            // Handle exceptions on main thread
            withContext(Dispatchers.Main) {
                SafeApiCallErrorHandler(e).resolve()
            }
            Resource.Error("message ${e.message}")
        }

        collector.emit(result)
    }
}
