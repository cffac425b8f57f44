package app.repository

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkModule
import app.menu2.Resource
import app.network.RemoteApi
import com.brivotor.core.App
import com.brivotor.core.domain.model.LiveToken
import com.brivotor.core.domain.model.PageData
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn

/** The app's Retrofit services and MainRepository against the backend stand-in, reached by the app's own URLs. */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {

    // Started per test, inside Robolectric's environment: started in a @BeforeClass, the proxy took the JDK's
    // TLS while the tests' clients ran under the Conscrypt provider Robolectric installs, and its first
    // handshake failed (the JDK's named groups can't initialise on Conscrypt's EC parameters).
    private lateinit var standIn: BackendStandIn

    @Before
    fun startStandIn() {
        standIn = BackendStandIn.startOnProxyPort()
    }

    @After
    fun stopStandIn() = standIn.shutdown()

    // The services and the repository as the app's graph (NetworkModule) builds them, after the stand-in
    // wrote its trust store, which the client reads once.
    private val module get() = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as NetworkModule)
    private val api: RemoteApi by lazy { module.remoteApiProvider.get() }
    private val repository by lazy { module.mainRepositoryProvider.get() }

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
