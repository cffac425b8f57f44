/*
 * Loads one page, named by a category and an item id, and emits the result to a collector as a
 * single Success or Error Resource. The request runs on the IO dispatcher, and its URL is added to
 * the shared log list before the response is checked. Exceptions are routed through
 * SafeApiCallErrorHandler on the main dispatcher and then emitted as an Error.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FetchDetailDataFlow(
    private val category: String,
    private val itemId: String,
    private val repository: MainRepository
) {
    suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // The try also covers the logging step, so a failure there is emitted as an Error as well.
        val result: Resource<Any> = try {
            // Move network operation to IO context
            val response = withContext(Dispatchers.IO) {
                repository.apiHelper.fetchPageById(category, itemId)
            }

            // Record the request URL in the log list
            response.raw().request.url.toString().let { url ->
                LogPopupScreen.logs.add(LogEntry(url, url))
            }

            val rawResponse = response.raw()
            val body = response.body()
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
            // A string template prints a null message as "null", so an exception with no message
            // emits "message null".
            Resource.Error("message ${e.message}")
        }

        collector.emit(result)
    }
}
