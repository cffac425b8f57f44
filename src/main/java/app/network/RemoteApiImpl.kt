/*
 * Implements RemoteApi by delegating to three Retrofit services: the main backend, the push
 * tracking service and the country lookup service. Most methods pass their arguments straight
 * through. The rest add what the app-facing contract hides: fixed route strings, form content-type
 * headers, login credentials and the push bundle identifier. For fixture, current-match and
 * next-match requests they also add a token read from TokenStore. Apart from the three injected
 * services, the only shared state these methods touch is TokenStore.
 */
package app.network

import com.brivotor.core.domain.model.AllConfigData
import com.brivotor.core.domain.model.CurrentMatches
import com.brivotor.core.domain.model.ExchangeData
import com.brivotor.core.domain.model.ExchangeGraphicsData
import com.brivotor.core.domain.model.FirstConfigData
import com.brivotor.core.domain.model.Fixture
import com.brivotor.core.domain.model.LastPublishDate
import com.brivotor.core.domain.model.LeftMenuData
import com.brivotor.core.domain.model.LiveToken
import com.brivotor.core.domain.model.NewsExternal
import com.brivotor.core.domain.model.NextMatchModel
import com.brivotor.core.domain.model.PageData
import com.brivotor.core.domain.model.PrayInfo
import com.brivotor.core.domain.model.Standings
import com.brivotor.core.domain.model.TeamPlayers
import com.brivotor.core.domain.model.UserCountry
import com.brivotor.core.domain.model.VideoContent
import com.brivotor.core.domain.model.VideoToken
import com.brivotor.core.domain.model.WeatherInfo
import retrofit2.Response
import app.auth.TokenStore
import java.util.LinkedHashMap

/**
 * apiServiceApns targets the push service and apiServiceHttp the country lookup; all other calls
 * go through apiService.
 */
class RemoteApiImpl(private val apiService: MainApiService, private val apiServiceApns: PushApiService, private val apiServiceHttp: CountryApiService) : RemoteApi {

        override suspend fun fetchFirstConfig(): Response<FirstConfigData> {
            // The config route is fixed here, unlike fetchAllConfig, which takes its path from the
            // caller.
            return apiService.fetchFirstConfig("config/10/4.6.1")
        }

        override suspend fun fetchLiveToken(): Response<LiveToken> {
            // Sends a password grant with the credentials built into this method. The content type
            // matches the form encoding declared on the endpoint.
            return apiService.fetchLiveToken(
                contentType = "application/x-www-form-urlencoded",
                username = "YOUR_API_USERNAME",
                password = "YOUR_API_PASSWORD",
                grantType = "password"
            )
        }

    override suspend fun fetchStandings(token: String, tournamentId: Int?, lang: String): Response<Standings> {
        return apiService.fetchStandings(token, tournamentId, lang)
    }

    override suspend fun fetchUserCountry(): Response<UserCountry> {
        // The leading slash makes the route resolve from the host root of the country service's
        // base URL.
        return apiServiceHttp.fetchUserCountry("/ipcheck/getcity")
    }

    override suspend fun fetchVideoToken(authorization: String, url: String): Response<VideoToken> {
        // Arguments are positional: authorization, then url, then the fixed form content type,
        // matching the Retrofit method's parameter order.
        return apiService.fetchVideoToken(authorization, url, "application/x-www-form-urlencoded")
    }

    override suspend fun fetchWeatherInfo(cityId: Int?, take: Int?, lang: String): Response<WeatherInfo> {
        return apiService.fetchWeatherInfo(cityId, take, lang)
    }

    override suspend fun fetchLeftMenu(apiPath: String): Response<LeftMenuData> {
        return apiService.fetchLeftMenu(apiPath)
    }

    override suspend fun fetchAllConfig(apiPath: String): Response<AllConfigData> {
        return apiService.fetchAllConfig(apiPath)
    }

    override suspend fun fetchPageById(apiPath: String, id: String): Response<PageData> {
        return apiService.fetchPageById(apiPath, id)
    }

    override suspend fun submitPageForm(apiPath: String, params: Map<String, String>): Response<PageData> {
        return apiService.submitPageForm(apiPath, params)
    }

    override suspend fun fetchExchangeData(apiPath: String): Response<ExchangeData> {
        return apiService.fetchExchangeData(apiPath)
    }

    override suspend fun fetchExchangeGraphics(apiPath: String): Response<ExchangeGraphicsData> {
        return apiService.fetchExchangeGraphics(apiPath)
    }

    override suspend fun fetchLastPublishDate(apiPath: String): Response<LastPublishDate> {
        return apiService.fetchLastPublishDate(apiPath)
    }

    override suspend fun fetchVideoContent(apiPath: String, id: String): Response<VideoContent> {
        return apiService.fetchVideoContent(apiPath, id)
    }

    override suspend fun fetchPrayInfo(cityId: Int?, lang: String): Response<PrayInfo> {
        return apiService.fetchPrayInfo(cityId, lang)
    }

    override suspend fun fetchFixture(tournamentId: Int?, lang: String): Response<Fixture> {
        // TokenStore is queried on each call rather than once at construction, so callers never
        // pass the token for this request.
        val token = TokenStore.sportToken()
        return apiService.fetchFixture(token, tournamentId, lang)
    }

    override suspend fun fetchPageWithParams(apiPath: String, params: LinkedHashMap<String, String>): Response<PageData> {
        return apiService.fetchPageWithParams(apiPath, params)
    }

    override suspend fun fetchTeamPlayers(token: String, tournamentId: Int?, teamId: Int?): Response<TeamPlayers> {
        // Unlike fixture and current matches, the token here comes from the caller, not from
        // TokenStore.
        return apiService.fetchTeamPlayers(token, tournamentId, teamId)
    }

    override suspend fun fetchCurrentMatches(tournamentId: Int?, lang: String): Response<CurrentMatches> {
        val token = TokenStore.sportToken()
        return apiService.fetchCurrentMatches(token, tournamentId, lang)
    }

    override suspend fun fetchPageByPath(apiPath: String): Response<PageData> {
       return apiService.fetchPageByPath(apiPath)
    }

    override suspend fun fetchDeeplink(params: Map<String, String>): Response<NewsExternal> {
        // Passes an absolute address in place of a relative path. Retrofit resolves it against the
        // base URL, so the host in this string replaces the base host.
        return apiService.fetchNewsExternal("https://api.publisher.example/general/deeplink/", params)
    }

    override suspend fun fetchNextMatch(matchId: Int?): Response<NextMatchModel> {
        val token = TokenStore.sportToken()
        return apiService.fetchNextMatch(token, matchId)
    }

    override suspend fun registerDevice(appRef: String, did: String, tokenId: String, dev: Boolean?) {
        // Every push call inserts the same fixed bundle identifier as the second argument, so
        // callers never supply it.
        apiServiceApns.registerDevice(appRef, "com.example.news", did, tokenId, dev)
    }

    override suspend fun registerPushDevice(appRef: String, did: String, tokenId: String, catids: String) {
        // dev is always sent as false, since this method takes no dev argument.
        apiServiceApns.registerDeviceWithCategories(appRef, "com.example.news", did, tokenId, catids, dev = false)
    }

    override suspend fun trackPushOpened(appRef: String, did: String, tokenId: String, pid: Long?, dev: Boolean?) {
        apiServiceApns.trackPushOpened(appRef, "com.example.news", did, tokenId, pid, dev)
    }

    override suspend fun trackPushReceived(appRef: String, did: String, tokenId: String, pid: Long?, dev: Boolean?) {
        apiServiceApns.trackPushReceived(appRef, "com.example.news", did, tokenId, pid, dev)
    }
}
