/*
 * Exposes the app's remote calls as flows of Resource values backed by RemoteApi. Most public
 * methods wrap a helper class in a flow builder and cast the untyped Resource<Any> stream to the
 * model type. Page data is handled in this file: a path with a query string is split back into
 * endpoint and parameters before the request. Each page fetch logs its URL and emits one Success
 * or Error, or nothing when the path is null.
 */
package app.repository

import android.net.Uri
import com.brivotor.core.domain.model.ExchangeData
import com.brivotor.core.domain.model.ExchangeGraphicsData
import com.brivotor.core.domain.model.FirstConfigData
import com.brivotor.core.domain.model.PageData
import com.brivotor.core.domain.model.PrayInfo
import com.brivotor.core.domain.model.Standings
import com.brivotor.core.domain.model.UserCountry
import com.brivotor.core.domain.model.VideoContent
import com.brivotor.core.domain.model.VideoToken
import com.brivotor.core.domain.model.WeatherInfo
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

/**
 * The casts are unchecked at runtime because of type erasure, so a body of the wrong class only
 * fails with ClassCastException where a collector reads it as the declared model.
 */
@Suppress("UNCHECKED_CAST")
class MainRepository(val apiHelper: RemoteApi) : BaseRepository() {

    // Each call hands on to its flow class; the casts only name the body type the call parses.

    fun getVideoToken(authorization: String, url: String): Flow<Resource<VideoToken>> =
        VideoTokenLoader(this, authorization, url).load() as Flow<Resource<VideoToken>>

    fun fetchVideoContent(apiPath: String, id: String): Flow<Resource<VideoContent>> =
        VideoContentLoader(this, apiPath, id).load() as Flow<Resource<VideoContent>>

    /**
     * The flow builder defers collectCountryCode until collection and runs it again for each
     * collector.
     */
    fun checkFromIp(): Flow<Resource<UserCountry>> =
        flow<Resource<Any>> { collectCountryCode(this@MainRepository) } as Flow<Resource<UserCountry>>

    fun getExchangeData(apiPath: String): Flow<Resource<ExchangeData>> =
        flow<Resource<Any>> { FetchExchangeFlow(apiPath, this@MainRepository).collect(this) } as Flow<Resource<ExchangeData>>

    fun getExchangeGraphicsData(apiPath: String): Flow<Resource<ExchangeGraphicsData>> =
        fetchExchangeGraphics(apiPath) as Flow<Resource<ExchangeGraphicsData>>

    fun getPrayInfo(cityId: Int?, lang: String): Flow<Resource<PrayInfo>> =
        flow<Resource<Any>> { FetchPrayInfoCoroutine(this@MainRepository, cityId, lang).collect(this) } as Flow<Resource<PrayInfo>>

    fun getWeatherInfo(cityId: Int?, take: Int?, lang: String): Flow<Resource<WeatherInfo>> =
        flow<Resource<Any>> { FetchWeatherInfoCoroutine(this@MainRepository, cityId, take, lang).collect(this) } as Flow<Resource<WeatherInfo>>

    fun fetchStandings(leagueId: Int?, token: String, ln: String): Flow<Resource<Standings>> =
        flow<Resource<Any>> { FetchStandingsCoroutine(this@MainRepository, leagueId, token, ln).collect(this) } as Flow<Resource<Standings>>

    /** The parameters travel as the path's query string, which fetchPageData splits again. */
    fun fetchPageDataWithParams(path: String, params: Map<String, String>): Flow<Resource<PageData>> =
        fetchPageData(Uri.parse(path).buildUpon().apply { params.forEach { (k, v) -> appendQueryParameter(k, v) } }.build().toString())

    /**
     * The getter calls fetchFirstConfig on every read instead of keeping one flow.
     */
    val fetchFirstConfigFlow: Flow<Resource<FirstConfigData>>
        get() = fetchFirstConfig() as Flow<Resource<FirstConfigData>>

    fun fetchPageData(path: String?): Flow<Resource<PageData>> {
        // flowOn moves the builder to the IO dispatcher, so the inner withContext(IO) does not
        // change threads; only the switch to Main for DevFixMessage does.
        return flow<Resource<PageData>> {
            FetchPageDataFlow(repository = this@MainRepository, path = path).collect(this)
        }.flowOn(Dispatchers.IO)
    }

    private class FetchPageDataFlow(
        private val repository: MainRepository,
        private val path: String?,
    ) {
        suspend fun collect(collector: FlowCollector<Resource<PageData>>) {
            // A null path returns before any emit, so the flow completes without producing a
            // single Resource.
            val requestPath = path ?: return
            val request: suspend () -> Response<PageData> = when {
                // A query string selects the parameter endpoint:
                // fetchPageDataWithParams("news/list", {page=2}) produces "news/list?page=2",
                // which is split here into endpoint "news/list" and params {page=2}. A path
                // without "?" is sent whole.
                requestPath.contains("?") -> {
                    val uri = Uri.parse(requestPath)
                    // Only the first value of each key is kept, in the order queryParameterNames
                    // gives, so "a=1&a=2&b" becomes {a=1, b=""}.
                    val params = uri.queryParameterNames
                        .associateWithTo(LinkedHashMap<String, String>()) { key -> uri.getQueryParameter(key).orEmpty() }
                    val endpoint = uri.path.orEmpty()
                    // The call is wrapped in a lambda so it runs inside the try below and its
                    // exceptions become Error; the path parsing above stays outside that try.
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
                // Any non-2xx response or null body becomes Error text with its status code and
                // message.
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
