// Stand-in for AppMetrica's URL connection factory (io.appmetrica.analytics.network.impl, served only under
// obfuscated names in analytics-network): opens the connection for a URL.
package io.appmetrica.analytics.network.impl

import java.net.URL
import java.net.URLConnection

open class UrlConnectionFactory {
    open fun create(url: String): URLConnection = URL(url).openConnection()
}
