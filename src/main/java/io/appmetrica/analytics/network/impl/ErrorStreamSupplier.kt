/*
 * Supplies the connection's error stream on demand, when ResponseReader invokes it.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

class ErrorStreamSupplier(private val connection: HttpsURLConnection) : () -> InputStream? {
    override fun invoke(): InputStream? {
        return connection.errorStream
    }
}
