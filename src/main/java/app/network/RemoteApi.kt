/*
 * Defines the app-facing network contract that hides the Retrofit services behind plain suspend
 * methods. Most signatures drop transport details the Retrofit interfaces need, such as
 * content-type headers, fixed routes and, for some sport calls, the token; the implementation
 * supplies these. Results stay wrapped in Response, so callers check the status and body
 * themselves. The push methods return nothing.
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
import java.util.LinkedHashMap

interface RemoteApi {
    /**
     * Takes no arguments because the implementation supplies the credentials and grant type.
     */
    suspend fun fetchLiveToken(): Response<LiveToken>
    /**
     * Standings and team players need a token from the caller, whereas fetchFixture,
     * fetchCurrentMatches and fetchNextMatch obtain theirs internally.
     */
    suspend fun fetchStandings(token: String, tournamentId: Int?, lang: String): Response<Standings>
    suspend fun fetchUserCountry(): Response<UserCountry>
    suspend fun fetchVideoToken(authorization: String, url: String): Response<VideoToken>
    suspend fun fetchWeatherInfo(cityId: Int?, take: Int?, lang: String): Response<WeatherInfo>
    suspend fun fetchLeftMenu(apiPath: String): Response<LeftMenuData>
    suspend fun fetchAllConfig(apiPath: String): Response<AllConfigData>
    suspend fun fetchPageById(apiPath: String, id: String): Response<PageData>
    suspend fun submitPageForm(apiPath: String, params: Map<String, String>): Response<PageData>
    suspend fun fetchExchangeData(apiPath: String): Response<ExchangeData>
    suspend fun fetchExchangeGraphics(apiPath: String): Response<ExchangeGraphicsData>
    suspend fun fetchLastPublishDate(apiPath: String): Response<LastPublishDate>
    suspend fun fetchVideoContent(apiPath: String, id: String): Response<VideoContent>
    suspend fun fetchPrayInfo(cityId: Int?, lang: String): Response<PrayInfo>
    suspend fun fetchFixture(tournamentId: Int?, lang: String): Response<Fixture>
    /**
     * LinkedHashMap keeps insertion order, so query parameters go out in the order the caller
     * added them.
     */
    suspend fun fetchPageWithParams(apiPath: String, params: LinkedHashMap<String, String>): Response<PageData>
    suspend fun fetchFirstConfig(): Response<FirstConfigData>
    suspend fun fetchTeamPlayers(token: String, tournamentId: Int?, teamId: Int?): Response<TeamPlayers>
    suspend fun fetchCurrentMatches(tournamentId: Int?, lang: String): Response<CurrentMatches>
    suspend fun fetchPageByPath(apiPath: String): Response<PageData>
    /**
     * Posts the given parameters to a fixed deep-link endpoint and parses the reply as
     * NewsExternal.
     */
    suspend fun fetchDeeplink(params: Map<String, String>): Response<NewsExternal>
    suspend fun fetchNextMatch(matchId: Int?): Response<NextMatchModel>

    // APNS Operations
    suspend fun registerDevice(appRef: String, did: String, tokenId: String, dev: Boolean?)
    /**
     * Registers with category ids. Unlike registerDevice, it takes no dev flag.
     */
    suspend fun registerPushDevice(appRef: String, did: String, tokenId: String, catids: String)
    /**
     * pid may be null, in which case it is omitted from the request.
     */
    suspend fun trackPushOpened(appRef: String, did: String, tokenId: String, pid: Long?, dev: Boolean?)
    suspend fun trackPushReceived(appRef: String, did: String, tokenId: String, pid: Long?, dev: Boolean?)
}
