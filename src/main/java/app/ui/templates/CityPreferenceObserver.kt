/*
 * Keeps two view models' city id in step with the stored prayer-time city each time the observed
 * owner resumes. On ON_RESUME it reads PRAY_TIME_CITY_ID from the shared preferences file named
 * after the current config key. It then pushes the value to the prayer-time model through
 * setCityId and to the weather model through saveCityId, each only when that model's current value
 * differs. The mode fixed at construction decides whether a failed read propagates (mode 0) or is
 * swallowed (any other mode).
 */
package app.ui.templates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.livescore.PrayTimeViewModel
import app.livescore.WeatherViewModel
import app.config.ConfigKey
import com.brivotor.core.App
import kotlin.reflect.KClass

class CityPreferenceObserver(
    private val primaryState: PrayTimeViewModel,
    private val secondaryState: WeatherViewModel,
    private val mode: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val preferences = App.getInstance().getSharedPreferences("sp_" + ConfigKey.current().name, 0)
                    // the stored value is read according to its declared type
                    val type: KClass<*> = Int::class
                    // The type is fixed to Int, so only the getInt branch is taken; when the key
                    // is absent the city id is 34.
                    val cityId: Int = when (type) {
                        String::class -> preferences.getString("PRAY_TIME_CITY_ID", "") as Int
                        Int::class -> preferences.getInt("PRAY_TIME_CITY_ID", 34)
                        Boolean::class -> preferences.getBoolean("PRAY_TIME_CITY_ID", false) as Int
                        Float::class -> preferences.getFloat("PRAY_TIME_CITY_ID", -1.0f) as Int
                        Long::class -> preferences.getLong("PRAY_TIME_CITY_ID", -1L) as Int
                        else -> throw UnsupportedOperationException("Not yet implemented")
                    }
                    // Comparing first skips the setter when the city is unchanged, so resuming
                    // with the same stored city triggers no update.
                    if (primaryState.cityIdState.intValue != cityId) {
                        primaryState.setCityId(cityId)
                    }
                    if (secondaryState.cityIdState.intValue != cityId) {
                        // selectedCityId is assigned before saveCityId runs, and only when the
                        // weather model's city differs.
                        secondaryState.selectedCityId = 4
                        secondaryState.saveCityId(cityId)
                    }
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Declared outside the try so that the sync steps below still run when the
                    // preferences read fails.
                    var cityId = 34
                    try {
                        val preferences = App.getInstance().getSharedPreferences("sp_" + ConfigKey.current().name, 0)
                        // the stored value is read according to its declared type
                        val type: KClass<*> = Int::class
                        cityId = when (type) {
                            String::class -> preferences.getString("PRAY_TIME_CITY_ID", "") as Int
                            Int::class -> preferences.getInt("PRAY_TIME_CITY_ID", 34)
                            Boolean::class -> preferences.getBoolean("PRAY_TIME_CITY_ID", false) as Int
                            Float::class -> preferences.getFloat("PRAY_TIME_CITY_ID", -1.0f) as Int
                            Long::class -> preferences.getLong("PRAY_TIME_CITY_ID", -1L) as Int
                            else -> throw UnsupportedOperationException("Not yet implemented")
                        }
                    } catch (e: Exception) {
                        // keeps the default city id
                    }
                    if (primaryState.cityIdState.intValue != cityId) {
                        primaryState.setCityId(cityId)
                    }
                    if (secondaryState.cityIdState.intValue != cityId) {
                        secondaryState.selectedCityId = 4
                        secondaryState.saveCityId(cityId)
                    }
                }
            }
        }
    }
}
