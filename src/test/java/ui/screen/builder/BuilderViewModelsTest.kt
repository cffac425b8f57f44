package ui.screen.builder

import androidx.test.core.app.ApplicationProvider
import app.di.NetworkModule
import app.menu2.PreferenceStore
import app.menu2.Resource
import com.brivotor.core.App
import config.Constants
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn
import standin.awaitMain
import standin.setOnline

/** The live token and the IP city check at the start (J03), the video token (J10) and the developer panel's news-by-URL (J26), built as FeatureComponent builds them. */
@RunWith(RobolectricTestRunner::class)
class BuilderViewModelsTest {

    /**
     * Set anew in startStandIn for each test and shut down in stopStandIn, so no test sees
     * another's tokens.
     */
    private lateinit var standIn: BackendStandIn

    @Before
    fun startStandIn() {
        standIn = BackendStandIn.startOnProxyPort()
        // Robolectric's default network has no internet; without this the view models report the
        // no-connection error, as the offline case below shows.
        setOnline(true)
    }

    @After
    fun stopStandIn() = standIn.shutdown()

    /**
     * Read again on each use; the cast holds only while the app's generated component implements
     * NetworkModule.
     */
    private val module get() = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as NetworkModule)

    @Test
    fun liveTokenIsStoredWithItsLifetimeInHoursAndOfflineGivesTheNoConnectionError() {
        val viewModel = LiveTokenViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        // If the state is still Idle when the wait times out, the Success cast on the next line
        // throws.
        awaitMain { viewModel.state.value !is Resource.Idle }
        val token = (viewModel.state.value as Resource.Success).data!!.accessToken
        val preferences = PreferenceStore.getPreferences()
        assertEquals(token, preferences.getString("accessToken", null))
        assertTrue(standIn.tokens.containsKey(token))
        // 7199 s + 1 s is two whole hours.
        assertEquals(2, preferences.getInt("EXPIRED_HOUR_CACHE", 0))

        // Only view models built after this call see the network as offline.
        setOnline(false)
        val offline = LiveTokenViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        awaitMain { offline.state.value !is Resource.Idle }
        assertEquals(Constants.noConnectionMessage, (offline.state.value as Resource.Error).message)
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun newsUrlGivesItsInAppPathAndAnUnknownUrlAnError() {
        val viewModel = NewsExternalFromUrlViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        // The call runs in a coroutine on Main, so it starts only when awaitMain turns the main
        // looper.
        GlobalScope.launch(Dispatchers.Main) { viewModel.getNewsExternal("https://www.publisher.example/news/harbour-bridge-opens") }
        awaitMain { viewModel.externalText.value.isNotEmpty() || viewModel.errorMessage.value.isNotEmpty() }
        assertEquals("v2/detail?id=1001", viewModel.externalText.value)

        GlobalScope.launch(Dispatchers.Main) { viewModel.getNewsExternal("https://www.publisher.example/news/none") }
        awaitMain { viewModel.errorMessage.value.isNotEmpty() }
        assertEquals("Hata Oluştu", viewModel.errorMessage.value)
        // A failed lookup sets errorMessage but keeps the path found by the previous call.
        assertEquals("v2/detail?id=1001", viewModel.externalText.value)
    }

    @Test
    fun ipCheckGivesTheCountryOrOnlySavesTheCityForPrayTimes() {
        val viewModel = CheckFromIPViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        // checkFromIp returns the state it fills; with false no city id is stored, so the
        // preference keeps the -1 default.
        val state = viewModel.checkFromIp(false)
        awaitMain { state.value is Resource.Success || state.value is Resource.Error }
        assertEquals("TR", (state.value as Resource.Success).data!!.countryCode)
        assertEquals(-1, PreferenceStore.getPreferences().getInt("PRAY_TIME_CITY_ID", -1))

        val saving = CheckFromIPViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        saving.checkFromIp(true)
        // Waits on the preference, not the state, because the state is still Loading once the city
        // is saved, as asserted below.
        awaitMain { PreferenceStore.getPreferences().contains("PRAY_TIME_CITY_ID") }
        assertEquals(34, PreferenceStore.getPreferences().getInt("PRAY_TIME_CITY_ID", -1))
        assertTrue(saving.state.value is Resource.Loading)
    }

    @Test
    fun videoTokenIsSignedForTheLiveTokenAndRefusedWithoutOne() {
        val live = LiveTokenViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        awaitMain { live.state.value !is Resource.Idle }
        val token = (live.state.value as Resource.Success).data!!.accessToken
        val media = "https://media.newsportal.example/video/2001.m3u8"
        val viewModel = VideoTokenViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        viewModel.getVideoToken("Bearer $token", media)
        awaitMain { viewModel.state.value is Resource.Success || viewModel.state.value is Resource.Error }
        assertTrue(viewModel.videoToken.value!!.data!!.url!!.startsWith("$media?token="))

        val refused = VideoTokenViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        // This token was never issued, so the state ends as an error and videoToken stays null.
        refused.getVideoToken("Bearer none", media)
        awaitMain { refused.state.value is Resource.Error }
        assertEquals(Constants.errorPrefix, (refused.state.value as Resource.Error).message)
        assertEquals(null, refused.videoToken.value)
    }
}
