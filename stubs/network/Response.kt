// Stand-in for the Volley copy inside JW Player (com.android.volley, renamed): a response's listeners, the request
// error with the HTTP response it got (if any), and the error of a request that could not connect.
package network

class Response private constructor() {
    fun interface Listener {
        fun onResponse(response: Any?)
    }

    fun interface ErrorListener {
        fun onErrorResponse(error: RequestError)
    }
}

class HttpResult(@JvmField val statusCode: Int)

open class RequestError(message: String? = null, cause: Throwable? = null, @JvmField val response: HttpResult? = null) :
    Exception(message, cause)

class ConnectionError(cause: Throwable? = null) : RequestError(cause?.message, cause)
