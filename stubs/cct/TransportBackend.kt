// Stands for Firebase datatransport's CctTransportBackend (no registry serves it): the read timeout and JSON data
// encoder the log upload uses, and the upload's HttpRequest and HttpResponse.
package cct

import java.net.URL

class TransportBackend(@JvmField val readTimeout: Int, @JvmField val dataEncoder: DataEncoder) {
    class HttpRequest(@JvmField val url: URL, @JvmField val requestBody: Any?, @JvmField val apiKey: String?)

    class HttpResponse(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)

    /** The JSON encoder and its configuration: encoders by class, the fallback, and whether nulls are left out. */
    class DataEncoder(@JvmField val config: Config)

    class Config(
        @JvmField val objectEncoders: Map<Class<*>, Any>,
        @JvmField val valueEncoders: Map<Class<*>, Any>,
        @JvmField val fallbackEncoder: Any?,
        @JvmField val ignoreNullValues: Boolean,
    )
}
