// Stands for Firebase Performance's FirebasePerfUrlConnection (no registry serves it): instrument(connection) notes
// the connection's URL in memory and hands the connection back unchanged.
package com.google.firebase.perf.network

import java.net.URL
import java.net.URLConnection

object FirebasePerfUrlConnection {
    @JvmField val instrumentedUrls = mutableListOf<URL>()

    @JvmStatic
    fun instrument(connection: URLConnection): URLConnection {
        synchronized(instrumentedUrls) { instrumentedUrls.add(connection.url) }
        return connection
    }
}
