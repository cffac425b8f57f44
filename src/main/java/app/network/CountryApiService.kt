/*
 * Retrofit endpoint that fetches the user's country from a caller-supplied URL.
 */
package app.network

import com.brivotor.core.domain.model.UserCountry
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CountryApiService {
    @GET
    suspend fun fetchUserCountry(@Url url: String):  Response<UserCountry>
}
