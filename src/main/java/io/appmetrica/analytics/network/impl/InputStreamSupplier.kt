/*
 * Supplies the connection's input stream on demand, when ResponseReader invokes it.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

class InputStreamSupplier(private val connection: HttpsURLConnection) : () -> InputStream? {
    override fun invoke(): InputStream? {
        return connection.inputStream
    }
}
