package app.repository

import android.net.Uri
import com.brivotor.core.domain.model.PageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import app.network.RemoteApi
import retrofit2.Response
import app.menu2.Resource

class MainRepository(val apiHelper: RemoteApi) : BaseRepository() {

    /**
     * A null path gives a flow that completes without emitting anything, so collectors must not
     * wait for a first value.
     */
    fun fetchPageData(path: String?): Flow<Resource<PageData>> {
        return flow<Resource<PageData>> {
            FetchPageDataFlow(repository = this@MainRepository, path = path).collect(this)
        }.flowOn(Dispatchers.IO)
    }

    private class FetchPageDataFlow(
        private val repository: MainRepository,
        private val path: String?,
    ) {
        suspend fun collect(collector: FlowCollector<Resource<PageData>>) {
            val requestPath = path ?: return
            val request: suspend () -> Response<PageData> = when {
                // A path with a query string is split into endpoint and parameters. For example,
                // "news/list?page=2&cat=5" becomes "news/list" with {page=2, cat=5}, kept in URL
                // order.
                requestPath.contains("?") -> {
                    val uri = Uri.parse(requestPath)
                    val params = uri.queryParameterNames
                        .associateWithTo(LinkedHashMap<String, String>()) { key -> uri.getQueryParameter(key).orEmpty() }
                    val endpoint = uri.path.orEmpty()
                    suspend { PageDataCall(repository, endpoint, params).call() }
                }

                else -> suspend { PageDataPathCall(repository, requestPath).call() }
            }
            val emitted = try {
                val result = withContext(Dispatchers.IO) {
                    request()
                }
                // Record the request URL in the in-app log
                val url = result.raw().request.url.toString()
                LogPopupScreen.logs.add(LogEntry(url, url))
                val response = result.raw()
                val body = result.body()
                // Same outcome rule as the other fetches: Success needs a 2xx status and a
                // non-null body. An empty 2xx reply becomes an Error.
                if (response.isSuccessful && body != null) {
                    Resource.Success(body)
                } else {
                    Resource.Error("code : ${response.code} : message ${response.message}")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    DevFixMessage(e)
                }
                Resource.Error("message ${e.message}")
            }
            collector.emit(emitted)
        }

        private class PageDataCall(
            private val repository: MainRepository,
            private val path: String,
            private val params: LinkedHashMap<String, String>,
        ) {
            suspend fun call(): Response<PageData> =
                repository.apiHelper.fetchPageWithParams(path, params)
        }

        private class PageDataPathCall(
            private val repository: MainRepository,
            private val path: String,
        ) {
            suspend fun call(): Response<PageData> =
                repository.apiHelper.fetchPageByPath(path)
        }
    }
}
