/*
 * Loads weather for a Compose screen: a city id, restored from preferences at construction, drives
 * a repository flow whose Resource values set the loading flag and publish weather info.
 * getWeather launches on the main dispatcher, checks connectivity, then collects the repository
 * flow, which runs on IO, through a collector that hands each value to handleResult. saveCityId
 * replaces the city, cancels any running fetch, starts a new one and persists the id. Loading is
 * cleared on offline, on errors, on every Success and when the model is cleared.
 */
package app.livescore

import android.content.SharedPreferences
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
import com.brivotor.core.domain.model.WeatherInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WeatherViewModel(
    private val repo: MainRepository, private val networkHelper: NetworkHelper
) : ViewModel() {

    /**
     * Added to the launch context so an exception that escapes collection still clears loading.
     */
    private val exceptionHandler = WeatherExceptionHandler()

    val weatherInfoState = mutableStateOf<WeatherInfo?>(null)
    val loadingState = mutableStateOf(false)
    /**
     * Starts at 34, which is also the fallback when no id has been stored.
     */
    val cityIdState = mutableIntStateOf(34)

    /**
     * Kept so saveCityId and onCleared can cancel the request in flight; getWeather overwrites it
     * without cancelling.
     */
    private var fetchJob: Job? = null

    /**
     * Passed to the repository with cityIdState and stays null unless set from outside.
     */
    var selectedCityId: Int? = null

    init {
        // Restore the last selected city from the app-specific preferences
        try {
            val sharedPreferences: SharedPreferences =
                App.AppHolder.getInstance().getSharedPreferences("sp_" + ConfigKey.getAppType().name, 0)
            // A missing key yields 34, and any exception keeps the default.
            cityIdState.intValue = sharedPreferences.getInt("WEATHER_CITY_ID", 34)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        setLoading(false)
        fetchJob?.cancel()
    }

    private inner class WeatherExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.localizedMessage
            setLoading(false)
        }
    }

    fun getWeather() {
        fetchJob = viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            if (networkHelper.isNetworkAvailable()) {
                val nid = cityIdState.intValue
                // Only the ANEWS app type asks for "en"; every other type sends an empty language.
                val lang = if (ConfigKey.getAppType() == AppType.ANEWS) "en" else ""
                repo.getWeatherInfo(nid, selectedCityId, lang)
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // Emitted before upstream values, so the collector turns the spinner on at
                        // once.
                        emit(Resource.Loading)
                    }
                    .catch { e ->
                        Constants.TAG
                        e.message
                        // catch sees only failures from the repository flow and onStart; an
                        // exception thrown inside the collector goes to exceptionHandler instead.
                        setLoading(false)
                    }
                    .collect(
                        WeatherResultCollector()
                    )
            } else {
                Constants.TAG
                setLoading(false)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun saveCityId(nid: Int) {
        cityIdState.intValue = nid
        // Cancelling first stops a slower response for the old city from overwriting the new one.
        fetchJob?.cancel()
        getWeather()
        val sp = PreferenceStore.getPreferences()
        PreferenceStore.putPreference("WEATHER_CITY_ID", nid, sp)

    }

    private inner class WeatherResultCollector() : FlowCollector<Resource<WeatherInfo>> {
        override suspend fun emit(value: Resource<WeatherInfo>) {
            handleResult(value)
        }
    }

    /**
     * Maps each Resource to the loading flag: Loading sets it true, while Idle, Success and Error
     * set it false.
     */
    private suspend fun handleResult(result: Resource<WeatherInfo>) {
        when (result) {
            is Resource.Idle -> {
                setLoading(false)
            }

            is Resource.Loading -> {
                setLoading(true)
            }

            is Resource.Success -> {
                // Only a payload whose status is true replaces the shown info; otherwise the
                // previous weather stays.
                if (result.data?.status == true) {
                    weatherInfoState.value = result.data
                    // Loading is cleared 100 ms after the new info is published.
                    delay(100)
                } else {
                    Constants.TAG
                    setLoading(false)
                }
                setLoading(false)

            }

            is Resource.Error -> {
                Constants.TAG
                result.message
                setLoading(false)
                setLoading(false)
            }
        }
    }
}
