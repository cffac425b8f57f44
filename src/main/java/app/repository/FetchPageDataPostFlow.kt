/*
 * Sends a map of string parameters to a given URL through submitPageForm and emits one Resource to
 * the collector. PostPageDataCall runs the request on the IO dispatcher, and the request URL is
 * added to LogPopupScreen.logs. The response or any exception is then mapped to Success or Error,
 * with the same steps as the next-match fetch.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import retrofit2.Response
import app.menu2.Resource

class FetchPageDataPostFlow(
    private val url: String,
    private val repository: MainRepository,
    private val params: Map<String, String>,
) {
    suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        val emitted = try {
            val result = withContext(Dispatchers.IO) {
                PostPageDataCall(repository = repository, url = url, params = params).call()
            }
            // Record the request URL in the in-app log
            val requestUrl = result.raw().request.url.toString()
            LogPopupScreen.logs.add(LogEntry(requestUrl, requestUrl))
            val response = result.raw()
            val body = result.body()
            if (response.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Error("code : ${response.code} : message ${response.message}")
            }
        } catch (e: Exception) {
            // DevFixMessage receives the exception on the Main dispatcher before the Error is
            // built; if that call throws, nothing is emitted at all.
            withContext(Dispatchers.Main) {
                DevFixMessage(e)
            }
            Resource.Error("message ${e.message}")
        }
        collector.emit(emitted)
    }

    private class PostPageDataCall(
        private val repository: MainRepository,
        private val url: String,
        private val params: Map<String, String>,
    ) {
        suspend fun call(): Response<out Any> =
            repository.apiHelper.submitPageForm(url, params)
    }
}
