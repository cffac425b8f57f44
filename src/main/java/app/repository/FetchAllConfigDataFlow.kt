package app.repository

import app.menu2.Resource
import com.brivotor.core.domain.model.AllConfigItem
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FetchAllConfigDataFlow(
    private val key: String,
    private val repository: MainRepository
) {
    /**
     * Emits exactly one Resource per call, whether the request succeeded, returned an error code
     * or threw.
     */
    suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        val result: Resource<Any> = try {
            // Move network operation to IO context
            val response = withContext(Dispatchers.IO) {
                repository.apiHelper.fetchAllConfig(key)
            }

            // Record the request URL in the log list
            response.raw().request.url.toString().let { url ->
                LogPopupScreen.logs.add(LogEntry(url, url))
            }

            val rawResponse = response.raw()
            val body = response.body()
            // A 2xx reply with a null body still becomes an Error.
            if (rawResponse.isSuccessful && body != null) {
                // The collector stores the list of config items, the body's data.
                Resource.Success(body.data ?: ArrayList<AllConfigItem>())
            } else {
                // For example, a 404 reply gives "code : 404 : message Not Found".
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
