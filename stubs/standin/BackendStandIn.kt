// Stands for the app's servers, which can't be had: the main API (api.newsportal.example), the push
// API (apns.newsportal.example), the IP check (ipcheck.newsportal.example), the deep-link host
// (api.publisher.example), the image and media hosts its data points to and the reels' download-speed
// test (nbg1-speed.hetzner.com). One HTTPS proxy
// (okhttp's MockWebServer tunnelling CONNECT) answers for all of them; the app keeps its URLs and
// reaches it through the JVM's https.proxyHost/https.proxyPort and javax.net.ssl.trustStore.
package standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * Answers from [dataDir], one folder per host: a GET reads `<host>/<path>.json` (or the file itself
 * for images, media and the speed test), `?id=` or `?page=` picks `<host>/<path>/<id>.json` (missing: 404); the POST
 * calls pick their file by the form's fields. What is posted (device registrations, push receipts, issued tokens) is kept in
 * memory and logged.
 */
class BackendStandIn(private val dataDir: File) {

    data class Registration(
        val appRef: String?, val bundleId: String?, val did: String?, val tokenId: String?,
        val series: List<String>, val dev: String?,
    )

    data class PushEvent(val kind: String, val did: String?, val pid: String?)

    /** Issued live-API tokens and their expiry (epoch seconds). */
    val tokens = ConcurrentHashMap<String, Long>()

    /** The last registration per device id. */
    val registrations = ConcurrentHashMap<String, Registration>()

    val pushEvents = CopyOnWriteArrayList<PushEvent>()

    /** The search requests' queries (`key=…&sort=…`), in order. */
    val searches = CopyOnWriteArrayList<String>()

    /** Every request's URL, in order. */
    val requests = CopyOnWriteArrayList<String>()

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val server = MockWebServer()

    /**
     * Starts on [port] (0 picks one) with a certificate for every host folder in the data, and
     * writes its root to [trustStore] (PKCS12, password [TRUST_PASSWORD]). Returns the port.
     */
    fun start(port: Int, trustStore: File): Int {
        val hosts = (API_HOSTS + dataDir.listFiles { f -> f.isDirectory }!!.map { it.name }).distinct()
        val leaf = HeldCertificate.Builder().signedBy(root).commonName(hosts.first())
            .apply { hosts.forEach { addSubjectAlternativeName(it) } }.build()
        val handshake = HandshakeCertificates.Builder().heldCertificate(leaf, root.certificate).build()
        trustStore.parentFile?.mkdirs()
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("standin", root.certificate)
            trustStore.outputStream().use { store(it, TRUST_PASSWORD.toCharArray()) }
        }
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.useHttps(handshake.sslSocketFactory(), true)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
            // Every connection opens with a CONNECT, after which TLS starts.
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
        server.start(InetAddress.getByName("localhost"), port)
        return server.port
    }

    fun shutdown() = server.shutdown()

    internal fun answer(request: RecordedRequest): MockResponse {
        if (request.method == "CONNECT") {
            return MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
        }
        val host = request.getHeader("Host").orEmpty().substringBefore(':')
        val url = "https://$host${request.path}".toHttpUrl()
        // The QA and Test modes put their prefix before relative paths; the data is the same.
        val path = if (host == MAIN) url.encodedPath.replace(Regex("^/(qa|test)/"), "/") else url.encodedPath
        val form = if (request.method == "POST") formOf(request.body.readUtf8()) else emptyMap()
        println("stand-in: ${request.method} $url $form")
        requests += url.toString()
        val response = when (host) {
            MAIN -> mainApi(path, form, request)
            "apns.newsportal.example" -> pushApi(url.encodedPath, url)
            "api.publisher.example" -> deepLink(form["url"])
            else -> null
        } ?: file(host, path, url.queryParameter("id") ?: url.queryParameter("page"))
        return response ?: json(404, mapOf("message" to "Not Found"))
    }

    private fun mainApi(path: String, form: Map<String, String>, request: RecordedRequest): MockResponse? =
        when (path) {
            "/token" -> issueToken(form)
            "/videotoken" -> videoToken(request.getHeader("Authorization"), form["Url"])
            "/pray-info" -> prayInfo(form["cityId"])
            "/weather-info" -> file(MAIN, "/weather-info", form["cityId"])
            "/v2/search" -> search(request.requestUrl?.queryParameter("key").orEmpty()).also { searches += request.requestUrl?.encodedQuery.orEmpty() }
            "/v2/bookmark" -> bookmarks(request.requestUrl?.queryParameter("ids").orEmpty())
            "/sport/standings", "/sport/fixture", "/sport/current-matches", "/sport/team", "/sport/next-match" -> {
                if (form["Token"] !in validTokens()) json(401, mapOf("message" to "invalid token"))
                else if (path == "/sport/current-matches" && form["tournamentId"] == null) allCurrentMatches()
                else file(MAIN, path, form["matchId"] ?: form["teamId"]?.let { "${form["tournamentId"]}/$it" } ?: form["tournamentId"])
            }
            else -> null
        }

    /** Without a tournament, the current matches of every tournament the data holds. */
    private fun allCurrentMatches(): MockResponse {
        val matches = com.google.gson.JsonArray()
        File(dataDir, "$MAIN/sport/current-matches").listFiles { f -> f.extension == "json" }.orEmpty().sorted()
            .forEach { read(MAIN, "/sport/current-matches/${it.name}")?.getAsJsonArray("currentMatches")?.let(matches::addAll) }
        return json(200, mapOf("status" to true, "currentMatches" to matches))
    }

    /**
     * A list page of the news whose detail title holds [key] (any case), each card linking its detail, after the
     * widgets of the data's `v2/search.json` (the sort and filter options).
     */
    private fun search(key: String): MockResponse =
        listPage(detailCards { key.isNotBlank() && it.get("title").asString.contains(key, ignoreCase = true) }, before = read(MAIN, "/v2/search.json")?.getAsJsonArray("data")?.toList().orEmpty())

    /**
     * The saved news page: the cards of the news the app sends as `ids` (`["news://1003",]`, or `;` when
     * none), also as the widget's news list, from which the app stores the saved news anew.
     */
    private fun bookmarks(ids: String): MockResponse {
        val saved = Regex("\"news://([^\"]+)\"").findAll(ids).map { it.groupValues[1] }.toSet()
        return listPage(detailCards { it.get("id").asString in saved }, asNews = true)
    }

    private fun detailCards(filter: (JsonObject) -> Boolean) =
        File(dataDir, "$MAIN/v2/detail").listFiles { f -> f.extension == "json" }.orEmpty().sorted()
            .mapNotNull { read(MAIN, "/v2/detail/${it.name}")?.getAsJsonArray("data")?.firstOrNull()?.asJsonObject?.getAsJsonObject("detailTitle") }
            .filter(filter)
            .map { mapOf("id" to it.get("id").asString, "title" to it.get("title").asString, "external" to "news://${it.get("id").asString}") }

    private fun listPage(cards: List<Map<String, String>>, asNews: Boolean = false, before: List<Any> = emptyList()): MockResponse {
        val config = mapOf(
            "widget" to mapOf("type" to "vertical", "template" to "cardNoImage1"), "cell" to mapOf("ratio" to 100),
            "image" to mapOf("isActive" to false, "size" to "16x9"), "title" to mapOf("fontSize" to 16, "fontColorDark" to "#FFFFFF", "fontColorLight" to "#111111"),
        )
        val widget = mapOf("config" to config, "cardData" to cards) + (if (asNews) mapOf("news" to cards) else emptyMap())
        return json(200, mapOf("meta" to mapOf("statusCode" to 200, "isSuccess" to true), "data" to before + widget))
    }

    /** A token for credentials the data's users.json holds, valid for its tokenLifetimeSeconds. */
    private fun issueToken(form: Map<String, String>): MockResponse {
        val users = read(MAIN, "/users.json")
        val known = users?.getAsJsonObject("users")?.get(form["username"])?.asString
        if (form["grant_type"] != "password" || known == null || known != form["password"]) {
            return json(400, mapOf("error" to "invalid_grant"))
        }
        val lifetime = users.get("tokenLifetimeSeconds").asLong
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = System.currentTimeMillis() / 1000 + lifetime
        return json(200, mapOf("access_token" to token, "token_type" to "bearer", "expires_in" to lifetime))
    }

    /**
     * The city's pray times moved to today, the one under way marked current, the next one's name as the message,
     * and the time left to it and to the data's Ramadan target (hours, minutes, seconds) as the app's countdowns read it.
     */
    private fun prayInfo(cityId: String?): MockResponse? {
        val info = cityId?.let { read(MAIN, "/pray-info/$it.json") } ?: return null
        val now = java.time.LocalDateTime.now().withNano(0)
        val times = info.getAsJsonArray("prayTimes").map { it.asJsonObject }
        val at = times.map { now.toLocalDate().atTime(java.time.LocalTime.parse(it.get("date").asString.substringAfter('T'))) }
        // Before the first time of the day, the last one (since last night) is current.
        val current = at.indexOfLast { !it.isAfter(now) }.takeIf { it >= 0 } ?: at.lastIndex
        times.forEachIndexed { i, time ->
            time.addProperty("date", at[i].format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
            time.addProperty("isCurrent", i == current)
        }
        // After the last time of the day, the next one is the first time tomorrow.
        val nextIndex = at.indexOfFirst { it.isAfter(now) }
        val next = if (nextIndex >= 0) at[nextIndex] else at.first().plusDays(1)
        info.add("timeLeft", timeLeft(java.time.Duration.between(now, next).seconds))
        info.addProperty("message", times[maxOf(nextIndex, 0)].get("text").asString)
        // The Ramadan countdown's target, when the data names one; none is left once it has passed.
        info.remove("ramadanTarget")?.asString?.let { target ->
            info.add("timeLeftRamadan", timeLeft(maxOf(0, java.time.Duration.between(now, java.time.LocalDateTime.parse(target)).seconds)))
        }
        return json(200, info)
    }

    private fun timeLeft(seconds: Long) =
        gson.toJsonTree(mapOf("hours" to seconds / 3600, "minutes" to seconds % 3600 / 60, "seconds" to seconds % 60))

    /** A token for one media URL, bound to the caller's live token and the URL. */
    private fun videoToken(authorization: String?, mediaUrl: String?): MockResponse {
        val live = authorization?.removePrefix("Bearer ")?.trim()
        if (live !in validTokens() || mediaUrl.isNullOrEmpty()) return json(401, mapOf("message" to "invalid token"))
        val digest = MessageDigest.getInstance("SHA-256").digest("$live|$mediaUrl".toByteArray())
        val token = digest.joinToString("") { "%02x".format(it) }.take(32)
        val expires = tokens.getValue(live!!)
        return json(200, mapOf("data" to mapOf("url" to "$mediaUrl?token=$token&expires=$expires")))
    }

    private fun pushApi(path: String, url: okhttp3.HttpUrl): MockResponse? {
        val did = url.queryParameter("did")
        when (path) {
            "/registerDeviceAPNS" -> registrations[did.orEmpty()] = Registration(
                url.queryParameter("appRef"), url.queryParameter("bundleId"), did, url.queryParameter("tokenId"),
                url.queryParameter("catids")?.split(',')?.filter { it.isNotBlank() }.orEmpty(), url.queryParameter("dev"),
            )
            "/pushOpened", "/pushReceived" -> pushEvents.add(PushEvent(path.drop(1), did, url.queryParameter("pid")))
            else -> return null
        }
        return MockResponse().setResponseCode(200)
    }

    /** The in-app path of a publisher link, from the data's deep-link table. */
    private fun deepLink(link: String?): MockResponse {
        val table = read("api.publisher.example", "/general/deeplink.json")
        val external = link?.let { table?.get(it.toHttpUrl().encodedPath)?.asString }
        return json(200, mapOf("status" to (external != null), "external" to external))
    }

    private fun validTokens() = tokens.filterValues { it > System.currentTimeMillis() / 1000 }.keys

    private fun file(host: String, path: String, id: String?): MockResponse? {
        val base = File(dataDir, host + path.trimEnd('/'))
        val found = listOfNotNull(id?.let { File(base, "$it.json") } ?: File(base.path + ".json"), base)
            .firstOrNull { it.isFile && it.canonicalPath.startsWith(dataDir.canonicalPath) } ?: return null
        val type = when (found.extension) {
            "json" -> "application/json; charset=utf-8"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "m3u8" -> "application/vnd.apple.mpegurl"
            "mp3" -> "audio/mpeg"
            "mp4" -> "video/mp4"
            else -> "application/octet-stream"
        }
        return MockResponse().setHeader("Content-Type", type).setBody(okio.Buffer().write(found.readBytes()))
    }

    private fun read(host: String, path: String): JsonObject? =
        File(dataDir, host + path).takeIf { it.isFile }?.let { gson.fromJson(it.readText(), JsonObject::class.java) }

    private fun json(code: Int, body: Any) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun formOf(body: String): Map<String, String> =
        body.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    companion object {
        const val MAIN = "api.newsportal.example"
        val API_HOSTS = listOf(MAIN, "apns.newsportal.example", "ipcheck.newsportal.example", "api.publisher.example")
        const val TRUST_PASSWORD = "standin"

        // One root per JVM: a TLS provider reads the trust store once (Conscrypt keeps its default trust
        // manager), so every start in the same JVM must be signed by the root it first read.
        private val root by lazy { HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in root").build() }

        /**
         * Starts a stand-in the way the test JVM is set up: data from `standin.data`, the port from
         * `https.proxyPort` (taken by another run: any free port, written back so the JVM's proxy
         * follows it), the trust store at `javax.net.ssl.trustStore`.
         */
        @JvmStatic
        fun startOnProxyPort(): BackendStandIn {
            val data = File(System.getProperty("standin.data")!!)
            val store = File(System.getProperty("javax.net.ssl.trustStore")!!)
            val port = System.getProperty("https.proxyPort")!!.toInt()
            // A MockWebServer that failed to bind can't be started again, hence a fresh one.
            val (standIn, bound) = try {
                BackendStandIn(data).let { it to it.start(port, store) }
            } catch (e: java.net.BindException) {
                BackendStandIn(data).let { it to it.start(0, store) }
            }
            System.setProperty("https.proxyPort", bound.toString())
            return standIn
        }

        /**
         * Runs the stand-in until killed: args (or the same system properties the test JVM gets)
         * give the data folder, the port and where the trust store is written.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val data = File(args.getOrNull(0) ?: System.getProperty("standin.data", "stubs/standin/data"))
            val port = (args.getOrNull(1) ?: System.getProperty("https.proxyPort", "18443")).toInt()
            val store = File(args.getOrNull(2) ?: System.getProperty("javax.net.ssl.trustStore", "target/standin/truststore.p12"))
            val bound = BackendStandIn(data).start(port, store)
            println("stand-in: serving ${data.absolutePath} as an HTTPS proxy on localhost:$bound; trust store ${store.absolutePath}")
            Thread.currentThread().join()
        }
    }
}
