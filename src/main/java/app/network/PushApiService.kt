/*
 * Declares tracking calls to a push service: device registration, with or without category ids,
 * and reports that a push was received or opened. All four are GET requests that carry their data
 * in query parameters. They return nothing, so a non-2xx status surfaces as an exception from the
 * suspend call instead of a value.
 */
package app.network

import retrofit2.http.GET

interface PushApiService {

    /**
     * A null dev is dropped from the query string rather than sent as an empty value.
     */
    @GET("/registerDeviceAPNS")
    suspend fun registerDevice(
        @retrofit2.http.Query("appRef") appRef: String,
        @retrofit2.http.Query("bundleId") bundleId: String,
        @retrofit2.http.Query("did") did: String,
        @retrofit2.http.Query("tokenId") tokenId: String,
        @retrofit2.http.Query("dev") dev: Boolean?
    )

    @GET("/pushOpened")
    suspend fun trackPushOpened(
        @retrofit2.http.Query("appRef") appRef: String,
        @retrofit2.http.Query("bundleId") bundleId: String,
        @retrofit2.http.Query("did") did: String,
        @retrofit2.http.Query("tokenId") tokenId: String,
        @retrofit2.http.Query("pid") pid: Long?,
        @retrofit2.http.Query("dev") dev: Boolean?
    )

    @GET("/pushReceived")
    suspend fun trackPushReceived(
        @retrofit2.http.Query("appRef") appRef: String,
        @retrofit2.http.Query("bundleId") bundleId: String,
        @retrofit2.http.Query("did") did: String,
        @retrofit2.http.Query("tokenId") tokenId: String,
        @retrofit2.http.Query("pid") pid: Long?,
        @retrofit2.http.Query("dev") dev: Boolean?
    )

    /**
     * Same route as registerDevice, told apart only by the extra catids parameter.
     */
    @GET("/registerDeviceAPNS")
    suspend fun registerDeviceWithCategories(
        @retrofit2.http.Query("appRef") appRef: String,
        @retrofit2.http.Query("bundleId") bundleId: String,
        @retrofit2.http.Query("did") did: String,
        @retrofit2.http.Query("tokenId") tokenId: String,
        @retrofit2.http.Query("catids") catids: String,
        @retrofit2.http.Query("dev") dev: Boolean?
    )
}
