/*
 * Runs one request synchronously over HttpsURLConnection and turns every outcome into a Response
 * instead of throwing. execute opens an instrumented connection, applies the headers and client
 * settings, and sends the body for POST. It then reads the status, headers, body and error body
 * through ResponseReader under the client's size limit. The connection is disconnected whether or
 * not these steps succeed.
 */
package io.appmetrica.analytics.network.impl

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.appmetrica.analytics.network.internal.Call
import io.appmetrica.analytics.network.internal.NetworkClient
import io.appmetrica.analytics.network.internal.Request
import io.appmetrica.analytics.network.internal.Response
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class HttpCall @JvmOverloads constructor(
    private val client: NetworkClient,
    private val request: Request,
    private val connectionFactory: UrlConnectionFactory = UrlConnectionFactory()
) : Call {

    /**
     * Null client settings leave the connection's defaults in place. This must run before anything
     * connects, because HttpURLConnection rejects request properties once it is connected.
     */
    fun applyConnectionSettings(connection: HttpsURLConnection) {
        for ((key, value) in request.headers) {
            connection.addRequestProperty(key, value)
        }

        client.readTimeout?.let { connection.readTimeout = it }
        client.connectTimeout?.let { connection.connectTimeout = it }
        client.useCaches?.let { connection.useCaches = it }
        client.instanceFollowRedirects?.let { connection.instanceFollowRedirects = it }

        connection.requestMethod = request.method

        client.sslSocketFactory?.let { connection.sslSocketFactory = it }
    }

    override fun execute(): Response {
        val connection: HttpsURLConnection
        try {
            val url = request.url
            // Firebase Performance wraps the opened connection so its traffic is measured; a URL
            // parsing or opening failure lands in the catch and comes back as Response(t).
            val urlConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection())

            // A URL that is not HTTPS, such as one with an http scheme, yields an error Response
            // instead of a ClassCastException.
            connection = urlConnection as? HttpsURLConnection
                ?: return Response(
                    IllegalArgumentException("Connection created for ${request.url} does not represent https connection")
                )
        } catch (t: Throwable) {
            return Response(t)
        }

        // These defaults remain if a step fails: isSuccess false, status 0, null headers and empty
        // bodies, with error holding the cause.
        var isSuccess = false
        var statusCode = 0
        var headers: Map<String, List<String>>? = null
        var body: ByteArray = ByteArray(0)
        var errorBody: ByteArray = ByteArray(0)
        var error: Throwable? = null

        try {
            applyConnectionSettings(connection)

            // doOutput must be set before outputStream is requested, and only POST writes a body.
            if (request.method == "POST") {
                connection.doOutput = true
                connection.outputStream?.use { outputStream ->
                    outputStream.write(request.body)
                    outputStream.flush()
                }
            }

            // Reading responseCode sends the request if writing the body has not already done so.
            statusCode = connection.responseCode
            headers = connection.headerFields

            body = ResponseReader.read(client.maxResponseSize, InputStreamSupplier(connection))
            errorBody = ResponseReader.read(client.maxResponseSize, ErrorStreamSupplier(connection))
            isSuccess = true
        } catch (t: Throwable) {
            error = t
        } finally {
            try {
                connection.disconnect()
            } catch (ignored: Throwable) {
                // ignore the exceptions from disconnect
            }
        }

        return Response(
            isSuccess,
            statusCode,
            body,
            errorBody,
            headers,
            error
        )
    }
}
