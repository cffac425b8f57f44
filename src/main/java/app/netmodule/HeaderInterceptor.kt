package app.netmodule

import app.config.ConfigKey
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every API call carries: JSON is asked for, and the app names its flavour.
 * Headers a call sets itself (Content-Type, Authorization) are kept.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("X-App-Ref", ConfigKey.appRef())
            .build()
        return chain.proceed(request)
    }
}
