// Stand-in for AppMetrica's network response reader (io.appmetrica.analytics.network.impl, served only under
// obfuscated names in analytics-network): reads a response body of at most maxSize bytes; a missing stream reads as
// an empty body.
package io.appmetrica.analytics.network.impl

import java.io.ByteArrayOutputStream
import java.io.InputStream

object ResponseReader {
    @JvmStatic
    fun read(maxSize: Int, streamSupplier: () -> InputStream?): ByteArray {
        val stream = streamSupplier() ?: return ByteArray(0)
        stream.use { input ->
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (out.size() < maxSize) {
                val read = input.read(buffer, 0, minOf(buffer.size, maxSize - out.size()))
                if (read < 0) break
                out.write(buffer, 0, read)
            }
            return out.toByteArray()
        }
    }
}
