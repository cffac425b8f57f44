/*
 * Checks the start's config view model, the info-bar view models (pray times, exchange rates,
 * weather) and the live score view model. Each is built from the app's component cast to
 * NetworkModule, with the use case and helper providers. Every test starts BackendStandIn on the
 * proxy port and sets the device online first, and shuts the server down afterwards. Each step
 * waits with awaitMain on the state it expects before asserting. View models with a timer get
 * stopTimer once their data is in, before the assertions.
 */
package app.livescore

import androidx.test.core.app.ApplicationProvider
import app.auth.TokenStore
import app.di.NetworkModule
import app.menu2.PreferenceStore
import app.menu2.Resource
import com.brivotor.core.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn
import standin.awaitMain
import standin.setOnline
import ui.screen.builder.FirstConfigViewModel
import ui.screen.builder.LiveTokenViewModel

/**
 * The start's config (J03), the info-bar widgets' view models (J19, J20: pray times, exchange, weather) and the live
 * scores' (J18), built as FeatureComponent builds them.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetViewModelsTest {

    /**
     * A new server for each test, assigned in startStandIn.
     */
    private lateinit var standIn: BackendStandIn

    @Before
    fun startStandIn() {
        standIn = BackendStandIn.startOnProxyPort()
        setOnline()
    }

    @After
    fun stopStandIn() = standIn.shutdown()

    /**
     * A getter, so every use reads the component again from the application.
     */
    private val module get() = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as NetworkModule)

    @Test
    fun firstConfigLoadsOnCreation() {
        val viewModel = FirstConfigViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        // No call is made: the view model starts loading when it is constructed. The wait ends on
        // the first state that is not Loading, which must then be Success with nested data.
        awaitMain { viewModel.resultFlow.value !is Resource.Loading }
        val result = viewModel.resultFlow.value
        assertTrue("$result", result is Resource.Success)
        assertNotNull((result as Resource.Success).data?.data)
    }

    @Test
    fun prayTimesLoadForTheCityAndTheCityIsSaved() {
        val viewModel = PrayTimeViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        viewModel.getPrayTime()
        awaitMain { viewModel.prayInfoState.value != null && !viewModel.loadingState.value }
        viewModel.stopTimer()
        assertNotNull(viewModel.prayInfoState.value)
        assertNotNull(viewModel.nextPrayTime.value)
        // The default of -1 would show that no city was saved; 34 must be stored.
        assertEquals(34, PreferenceStore.getPreferences().getInt("PRAY_TIME_CITY_ID", -1))
    }

    @Test
    fun exchangeRatesFillTheListAndAMissingPathEndsInError() {
        val viewModel = ExchangeViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        viewModel.setApiPath("v2/exchange/currency/")
        awaitMain { viewModel.exchanges.isNotEmpty() }
        viewModel.stopTimer()
        assertTrue(viewModel.exchanges.isNotEmpty())

        val missing = ExchangeViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        // A path BackendStandIn does not serve: uiState must end in Error and the list stays
        // empty.
        missing.setApiPath("v2/exchange/none")
        awaitMain { missing.uiState.value is Resource.Error }
        val state = missing.uiState.value
        missing.stopTimer()
        assertTrue("$state", state is Resource.Error)
        assertTrue(missing.exchanges.isEmpty())
    }

    @Test
    fun weatherLoadsAndAChosenCityIsKeptForTheNextStartEvenWhenItsFetchFails() {
        val viewModel = WeatherViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        viewModel.getWeather()
        awaitMain { viewModel.weatherInfoState.value != null && !viewModel.loadingState.value }
        val shown = viewModel.weatherInfoState.value
        assertTrue(shown?.status == true)

        // The stand-in has no weather for city 6: the error keeps the shown weather and ends loading.
        viewModel.saveCityId(6)
        // Two waits: first for the load saveCityId starts, then for its end. Waiting only for
        // loading to be false could pass before the fetch began.
        awaitMain { viewModel.loadingState.value }
        awaitMain { !viewModel.loadingState.value }
        assertSame(shown, viewModel.weatherInfoState.value)
        // A fresh view model reads city 6 back, so the choice was saved though its fetch failed.
        assertEquals(6, WeatherViewModel(module.useCaseProvider.get(), module.helperProvider.get()).cityIdState.intValue)
    }

    @Test
    fun fixturesOpenAtTheCurrentWeekAndARefusedTokenFailsEverySection() {
        val live = LiveTokenViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        // The live score calls need the access token, so this view model must succeed first.
        awaitMain { live.state.value is Resource.Success }
        val viewModel = LiveScoreViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        viewModel.loadFixtures(52)
        awaitMain { viewModel.matchesStatus.value is Resource.Success }
        assertEquals("16", viewModel.getSelectedWeek())

        // commit writes synchronously, so the refused view model below already reads "expired". A
        // single loadStandings call must then leave the fixtures and players in Error too.
        PreferenceStore.getPreferences().edit().putString("accessToken", "expired").commit()
        val refused = LiveScoreViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        refused.loadStandings(52)
        awaitMain { refused.standingsStatus.value is Resource.Error }
        assertTrue(refused.fixturesStatus.value is Resource.Error && refused.playersStatus.value is Resource.Error)
        assertEquals(null, refused.standings.value)
    }

    @Test
    fun anEmptyTeamPlayersListEndsInErrorWithoutThrowing() {
        val live = LiveTokenViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        awaitMain { live.state.value is Resource.Success }
        val viewModel = LiveScoreViewModel(module.useCaseProvider.get(), module.helperProvider.get())
        // The stand-in's team 4 of tournament 52 has no players; the first commit threw from the collector,
        // out of invoke (TeamPlayersTemplate's LaunchedEffect has no handler, so the app crashed).
        kotlinx.coroutines.runBlocking { GetTeamPlayersContinuation(viewModel, TokenStore.getToken(), 52, 4).invoke() }
        assertTrue("${viewModel.teamStatus.value}", viewModel.teamStatus.value is Resource.Error)
        assertTrue(viewModel.teamPlayerItems.isEmpty())
    }
}
