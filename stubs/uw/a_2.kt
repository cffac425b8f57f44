// Stands for okhttp3.logging.HttpLoggingInterceptor; d is its level (a_3), handed on to the real interceptor.
package uw

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class a_2(@Suppress("UNUSED_PARAMETER") flags: Int) : Interceptor {
    private val real = HttpLoggingInterceptor()

    var d: a_3 = a_3.NONE
        set(value) {
            field = value
            real.level = HttpLoggingInterceptor.Level.valueOf(value.name)
        }

    override fun intercept(chain: Interceptor.Chain): Response = real.intercept(chain)

    enum class a_3 { NONE, BASIC, HEADERS, BODY }
}
