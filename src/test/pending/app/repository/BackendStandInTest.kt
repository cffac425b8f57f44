package app.repository

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigKey
import app.menu2.Resource
import app.netmodule.HeaderInterceptor
import app.network.CountryApiService
import app.network.MainApiService
import app.network.PushApiService
import app.network.RemoteApi
import app.network.RemoteApiImpl
import com.brivotor.core.domain.model.LiveToken
import com.brivotor.core.domain.model.PageData
import com.google.gson.Gson
import java.io.File
import java.net.BindException
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn

/** The app's Retrofit services and MainRepository against the backend stand-in, reached by the app's own URLs. */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {

    companion object {
        lateinit var standIn: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startStandIn() {
            standIn = BackendStandIn(File(System.getProperty("standin.data")!!))
            val store = File(System.getProperty("javax.net.ssl.trustStore")!!)
            val port = try {
                standIn.start(System.getProperty("https.proxyPort")!!.toInt(), store)
            } catch (e: BindException) {
                standIn.start(0, store)
            }
            System.setProperty("https.proxyPort", port.toString())
        }

        @JvmStatic
        @AfterClass
        fun stopStandIn() = standIn.shutdown()
    }

    // The services built the way NetworkModule's providers 3 to 9 build them (its APP_MODE and
    // BASE_URL_APNS defaults, one client with logging and HeaderInterceptor).
    private val api: RemoteApi = run {
        val logging = uw.a_2(0).apply { d = uw.a_2.a_3.BODY }
        val builder = ew.y_2.a_2()
        builder.x = fw.h_2.b(30L, TimeUnit.SECONDS)
        builder.b(30L, TimeUnit.SECONDS).e(30L, TimeUnit.SECONDS).c(30L, TimeUnit.SECONDS).a(logging).a(HeaderInterceptor())
        val client = ew.y_2(builder)
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("sp_" + ConfigKey.current().name, 0)
        fun retrofit(url: String) = fx.b0_2.b_2().apply { a(url); c.add(gx.a_2(Gson())); a = client }.b()
        RemoteApiImpl(
            retrofit(when (prefs.getString("APP_MODE", "Prod")) {
                "QA" -> "https://api.newsportal.example/qa/"
                "Test" -> "https://api.newsportal.example/test/"
                else -> "https://api.newsportal.example"
            }).b(MainApiService::class.java),
            retrofit(prefs.getString("BASE_URL_APNS", "https://apns.newsportal.example")!!).b(PushApiService::class.java),
            retrofit("https://ipcheck.newsportal.example/").b(CountryApiService::class.java),
        )
    }
    private val repository = MainRepository(api)

    /** Runs [block] off the main thread while the main looper turns (the flows report errors on Main). */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        while (!job.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        return runBlocking { job.await() }
    }

    @Test
    fun pageFetchGivesThePageItems() {
        val result = await { repository.fetchPageData("v2/link/255639b310").first() }
        val page = (result as Resource.Success<PageData>).data!!
        assertEquals(listOf("1001", "1002"), page.data!![0].cardData!!.map { it.id })
    }

    @Test
    fun tokenIsTheOneTheStandInIssued() {
        val result = await { flow(LiveTokenCollector(null, repository)).first() }
        val token = (result as Resource.Success<LiveToken>).data!!
        val expiry = standIn.tokens[token.accessToken]!!
        assertEquals(7199, token.expiresIn)
        assertTrue(expiry - System.currentTimeMillis() / 1000 in 7190..7199)
    }

    @Test
    fun missingPathGivesError() {
        val result = await { repository.fetchPageData("v2/link/no-such-page").first() }
        assertTrue((result as Resource.Error<*>).message.startsWith("code : 404"))
    }

    @Test
    fun deviceRegistrationReachesTheStandInWithItsSeries() {
        await { api.registerPushDevice("anews", "device-7", "push-token-7", "12,15") }
        val registration = standIn.registrations.getValue("device-7")
        assertEquals(listOf("12", "15"), registration.series)
        assertEquals("push-token-7", registration.tokenId)
    }
}
