/*
 * Holds the pray-time screen's Compose state: the pray info, a loading flag, the selected city, a
 * filtered city list and two hour/minute/second countdowns. getPrayTime is the central path. It
 * cancels both countdown timers and any earlier fetch, then loads data for cityIdState on IO. It
 * stores the result, saves the city id, and seeds a one-second Timer per countdown. The timer
 * tasks decrement the countdown fields and call getPrayTime again when a countdown runs out.
 * Construction restores the saved city id and starts the first load; setCityId and startTimer also
 * reload.
 */
package app.livescore

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigKey as AppType
import app.config.ConfigKey
import config.Constants
import app.menu2.NetworkHelper
import app.menu2.PreferenceStore
import app.menu2.Resource
import app.repository.MainRepository
import com.brivotor.core.App
import com.brivotor.core.domain.model.InfoBar
import com.brivotor.core.domain.model.PrayInfo
import countdown.CountdownState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.Timer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.hours

class PrayTimeViewModel(
    private val repo: MainRepository,
    private val networkHelper: NetworkHelper,
) : ViewModel() {

    private val exceptionHandler = PrayTimeExceptionHandler()
    val prayInfoState: MutableState<PrayInfo?> = mutableStateOf(null)
    val loadingState = mutableStateOf(false)
    /**
     * Starts at city 34, the same fallback init uses when no saved id can be read.
     */
    val cityIdState: MutableIntState = mutableIntStateOf(34)

    /**
     * Each countdown has its own Timer, seeded from the server and stepped once a second by
     * CityCountdownTask or RamadanCountdownTask.
     */
    val cityCountdown = CountdownState()
    val ramadanCountdown = CountdownState()

    /** The name of the pray time after the current one; after the last comes the first of the next day. */
    val nextPrayTime: State<String?> = derivedStateOf {
        val times = prayInfoState.value?.prayTimes.orEmpty()
        val current = times.indexOfFirst { it?.isCurrent == true }
        // Example: with five times and index 4 current, (4 + 1) % 5 = 0 picks the first. With no
        // entry marked current, the result is null rather than the first time.
        if (times.isEmpty() || current < 0) null else times[(current + 1) % times.size]?.text
    }

    /** The city countdown as "HH:mm:ss". */
    val remainingTime: State<String?> = derivedStateOf {
        "%02d:%02d:%02d".format(cityCountdown.hours.intValue, cityCountdown.minutes.intValue, cityCountdown.seconds.intValue)
    }

    private val countdownState = mutableStateOf(0.hours)
    val queryState = mutableStateOf("")
    val citiesState = mutableStateOf(listOf<InfoBar.CityList>())
    /**
     * This is the running fetch. It is kept so that a new getPrayTime or onCleared can cancel it,
     * leaving at most one collection writing state.
     */
    private var job: Job? = null
    var allCities: List<InfoBar.CityList> = ArrayList()

    init {
        // Stays 34 if reading the preference throws.
        var cityId = 34
        try {
            // Restore the saved city id
            val sharedPreferences = App.AppHolder.getInstance()
                .getSharedPreferences("sp_${ConfigKey.current.name}", Context.MODE_PRIVATE)
            val type: KClass<*> = Int::class
            // type is always Int::class here, so only the getInt branch runs, with 34 as its
            // default when nothing is saved.
            val savedCityId: Int = when (type) {
                String::class -> sharedPreferences.getString("PRAY_TIME_CITY_ID", "") as Int
                Int::class -> sharedPreferences.getInt("PRAY_TIME_CITY_ID", 34)
                Boolean::class -> sharedPreferences.getBoolean("PRAY_TIME_CITY_ID", false) as Int
                Float::class -> sharedPreferences.getFloat("PRAY_TIME_CITY_ID", -1.0f) as Int
                Long::class -> sharedPreferences.getLong("PRAY_TIME_CITY_ID", -1L) as Int
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
            cityId = savedCityId
        } catch (e: Exception) {
        }
        cityIdState.intValue = cityId
        // Loading begins as soon as the ViewModel is built.
        getPrayTime()
    }

    override fun onCleared() {
        setLoading(false)
        // Cancelling the timers stops the tasks, which hold this ViewModel, from ticking and
        // refetching after it is cleared.
        job?.cancel()
        stopTimer()
    }

    // Fetches the times again; a successful load restarts both countdowns from the server values.
    fun startTimer() = getPrayTime()

    // Stops both countdowns; startTimer creates fresh timers.
    fun stopTimer() {
        cityCountdown.timer?.cancel()
        cityCountdown.timer = null
        ramadanCountdown.timer?.cancel()
        ramadanCountdown.timer = null
    }

    fun getPrayTime() {
        // Both timers are nulled first, so the null checks further down let a successful load
        // reseed and restart them.
        cityCountdown.timer?.cancel()
        cityCountdown.timer = null
        ramadanCountdown.timer?.cancel()
        ramadanCountdown.timer = null
        job?.cancel()
        // The collection runs on Main so the state writes happen there; flowOn moves only the
        // repository's upstream work to IO.
        job = viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            if (networkHelper.isConnected()) {
                val cityId = cityIdState.intValue
                // The second argument is "en" only for the ANEWS config.
                val gp = if (ConfigKey.current == AppType.ANEWS) "en" else ""

                // Load prayer times for the selected city
                repo.getPrayInfo(cityId, gp)
                    .flowOn(Dispatchers.IO)
                    .onStart { emit(Resource.Loading) }
                    .catch { setLoading(false) }
                    .collect { result ->
                        when (result) {
                            is Resource.Success -> {
                                result.data?.let {
                                    // Only a response with status true replaces prayInfoState. The
                                    // city id below is saved for any Success, even when data is
                                    // null or status is false.
                                    if (it.status == true) {
                                        this@PrayTimeViewModel.prayInfoState.value = it
                                        delay(100)
                                    }
                                }
                                PreferenceStore.putPreference(
                                    "PRAY_TIME_CITY_ID",
                                    cityIdState.intValue,
                                    PreferenceStore.getPreferences()
                                )
                                PreferenceStore.putPreference(
                                    "IS_PRAY_TIME_CITY_IP_CHECK_NEEDED",
                                    false,
                                    PreferenceStore.getPreferences()
                                )
                                filterCities("")
                                setLoading(false)

                                // Missing parts of timeLeft count as 0. Example: 1 h 0 m 0 s shows
                                // 01:00:00 and reads 00:59:59 after the first tick.
                                result.data?.timeLeft?.let { timeLeft ->
                                    if (cityCountdown.timer == null) {
                                        cityCountdown.hours.intValue = timeLeft.hours ?: 0
                                        cityCountdown.minutes.intValue = timeLeft.minutes ?: 0
                                        cityCountdown.seconds.intValue = timeLeft.seconds ?: 0
                                        val timer = Timer()
                                        // The first tick comes one second after the load, then one
                                        // every second at a fixed rate.
                                        timer.scheduleAtFixedRate(
                                            CityCountdownTask(this@PrayTimeViewModel),
                                            1000,
                                            1000
                                        )
                                        cityCountdown.timer = timer
                                    }
                                }

                                // The Ramadan countdown follows the same path, independent of the
                                // city countdown. It stays stopped when timeLeftRamadan is null.
                                result.data?.timeLeftRamadan?.let { timeLeftRamadan ->
                                    if (ramadanCountdown.timer == null) {
                                        ramadanCountdown.hours.intValue = timeLeftRamadan.hours ?: 0
                                        ramadanCountdown.minutes.intValue = timeLeftRamadan.minutes ?: 0
                                        ramadanCountdown.seconds.intValue = timeLeftRamadan.seconds ?: 0
                                        val timer = Timer()
                                        timer.scheduleAtFixedRate(
                                            RamadanCountdownTask(this@PrayTimeViewModel),
                                            1000,
                                            1000
                                        )
                                        ramadanCountdown.timer = timer
                                    }
                                }
                            }
                            is Resource.Idle -> setLoading(false)
                            is Resource.Loading -> setLoading(true)
                            is Resource.Error -> setLoading(false)
                        }
                    }
            } else {
                Constants.value
                // Offline, the timers stay cancelled and prayInfoState keeps its last value.
                setLoading(false)
            }
        }
    }

    fun setLoading(status: Boolean) {
        loadingState.value = status
    }

    /**
     * A blank query lists every city. Otherwise both sides are lowercased with Turkish rules, so
     * "İ" becomes "i" and "I" becomes "ı", and any name containing the query matches. Null cities
     * or names never match.
     */
    fun filterCities(query: String) {
        citiesState.value = when {
            query.isBlank() -> allCities
            else -> allCities.filter {
                it?.name?.lowercase(Locale("tr"))?.contains(query.lowercase(Locale("tr"))) == true
            }
        }
    }

    fun setCityId(id: Int) {
        // The new id is stored in preferences only after a successful load.
        cityIdState.intValue = id
        getPrayTime()
    }

    private inner class PrayTimeExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * An uncaught failure in the fetch coroutine ends the loading state instead of leaving the
         * flag set.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.localizedMessage
            setLoading(false)
        }
    }

    /** The search bar's laid-out size, kept by searchBarSizeUpdater. */
    val searchBarSize = mutableStateOf(androidx.compose.ui.unit.IntSize.Zero)
}
