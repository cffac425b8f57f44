/*
 * Declares the Retrofit endpoints for the main backend: login and video tokens, configuration,
 * menus, pages, exchange rates, prayer times, weather and sport data. Each method is a suspend
 * call returning a Response wrapper, so HTTP error statuses come back as values to inspect, while
 * network failures still throw. Many endpoints take the whole relative route as an encoded path
 * parameter, so callers pick the server route at runtime. The rest use fixed routes with
 * form-encoded POST bodies. RemoteApiImpl wraps these methods and fills in fixed paths, headers
 * and tokens.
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
import com.brivotor.core.domain.model.VideoContent
import com.brivotor.core.domain.model.VideoToken
import com.brivotor.core.domain.model.WeatherInfo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MainApiService {

    /**
     * Form-encoded password grant: the four fields become the request body, and the caller passes
     * the Content-Type header rather than it being fixed here.
     */
    @POST("/token")
    @FormUrlEncoded
    suspend fun fetchLiveToken(
        @Header("Content-Type") contentType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String
    ):  Response<LiveToken>

    /**
     * Sends the authorization value as a header and the address to authorize as the form field
     * Url.
     */
    @POST("/videotoken")
    @FormUrlEncoded
    suspend fun fetchVideoToken(
        @Header("Authorization") authHeader: String,
        @Field("Url") url: String,
        @Header("Content-Type") contentType: String
    ):  Response<VideoToken>

    /**
     * encoded = true inserts apiPath verbatim, so slashes in it stay path separators instead of
     * being escaped to %2F. The same holds for every {apiPath} method below.
     */
    @GET("{apiPath}")
    suspend fun fetchLeftMenu(
        @Path("apiPath", encoded = true) apiPath: String
    ):  Response<LeftMenuData>

    @GET("{apiPath}")
    suspend fun fetchAllConfig(
        @Path("apiPath", encoded = true) apiPath: String
    ):  Response<AllConfigData>

    @GET("{apiPath}")
    suspend fun fetchFirstConfig(
        @Path("apiPath", encoded = true) apiPath: String
    ): Response<FirstConfigData>

    /**
     * POST with an arbitrary field map. RemoteApiImpl also uses it for deep links by passing an
     * absolute address as apiPath, which overrides the base URL host.
     */
    @FormUrlEncoded
    @POST("{apiPath}")
    suspend fun fetchNewsExternal(
        @Path("apiPath", encoded = true) apiPath: String,
        @FieldMap params: Map<String, String>
    ):  Response<NewsExternal>

    @GET("{apiPath}")
    suspend fun fetchPageById(
        @Path("apiPath", encoded = true) apiPath: String,
        @Query("id") id: String
    ):  Response<PageData>

    @FormUrlEncoded
    @POST("{apiPath}")
    suspend fun submitPageForm(
        @Path("apiPath", encoded = true) apiPath: String,
        @FieldMap params: Map<String, String>
    ):  Response<PageData>

    @GET("{apiPath}")
    suspend fun fetchExchangeData(
        @Path("apiPath", encoded = true) apiPath: String
    ):  Response<ExchangeData>

    @GET("{apiPath}")
    suspend fun fetchExchangeGraphics(
        @Path("apiPath", encoded = true) apiPath: String
    ):  Response<ExchangeGraphicsData>

    @GET("{apiPath}")
    suspend fun fetchLastPublishDate(
        @Path("apiPath", encoded = true) apiPath: String
    ):  Response<LastPublishDate>

    @GET("{apiPath}")
    suspend fun fetchVideoContent(
        @Path("apiPath", encoded = true) apiPath: String,
        @Query("id") id: String
    ):  Response<VideoContent>

    @FormUrlEncoded
    @POST("/pray-info")
    suspend fun fetchPrayInfo(
        @Field("cityId") cityId: Int?,
        @Field("lang") lang: String
    ):  Response<PrayInfo>

    @FormUrlEncoded
    @POST("/weather-info")
    suspend fun fetchWeatherInfo(
        @Field("cityId") cityId: Int?,
        @Field("take") take: Int?,
        @Field("lang") lang: String
    ):  Response<WeatherInfo>

    @FormUrlEncoded
    @POST("/sport/standings")
    suspend fun fetchStandings(
        @Field("Token") token: String,
        @Field("tournamentId") tournamentId: Int?,
        @Field("lang") lang: String
    ):  Response<Standings>

    /**
     * Each map entry becomes a query parameter, appended in the map's iteration order.
     */
    @GET("{apiPath}")
    suspend fun fetchPageWithParams(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @QueryMap params: Map<String, String>): Response<PageData>

    @GET("{apiPath}")
    suspend fun fetchPageByPath(@Path(value = "apiPath", encoded = true) apiPath: String): Response<PageData>


    /**
     * Unlike the other sport routes, this path has no leading slash, so it resolves against the
     * base URL's path instead of the host root.
     */
    @FormUrlEncoded
    @POST("sport/team")
    suspend fun fetchTeamPlayers(
        @Field("Token") token: String,
        @Field("tournamentId") tournamentId: Int?,
        @Field("teamId") teamId: Int?
    ):  Response<TeamPlayers>

    @FormUrlEncoded
    @POST("/sport/fixture")
    suspend fun fetchFixture(
        @Field("Token") token: String,
        @Field("tournamentId") tournamentId: Int?,
        @Field("lang") lang: String
    ):  Response<Fixture>

    @FormUrlEncoded
    @POST("/sport/current-matches")
    suspend fun fetchCurrentMatches(
        @Field("Token") token: String,
        @Field("tournamentId") tournamentId: Int?,
        @Field("lang") lang: String
    ):  Response<CurrentMatches>

    @FormUrlEncoded
    @POST("/sport/next-match")
    suspend fun fetchNextMatch(
        @Field("Token") token: String,
        @Field("matchId") matchId: Int?
    ):  Response<NextMatchModel>
}
