/*
 * Connects lifecycle events to app state. Kind 0 acts only on ON_START, and every other kind acts
 * only on ON_RESUME; all other events are ignored. target is cast unchecked, so pairing it with
 * the wrong kind throws ClassCastException at the first matching event.
 */
package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.brivotor.core.domain.model.NavBarConfig
import app.di.AppState
import app.livescore.PrayTimeViewModel
import app.menu2.PreferenceStore
import kotlin.reflect.KClass

/**
 * Lifecycle observer selected by [kind].
 *
 * Kind 0 sets [AppState.bottomBarContent] to the settings top bar when the owner starts.
 * Any other kind compares the prayer-time city of the view model with the stored one on
 * resume and updates the view model when they differ.
 */
class NavBarLifecycleObserver(
    private val target: Any,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> if (event == Lifecycle.Event.ON_START) {
                val navBarConfig = target as NavBarConfig
                // A new lambda is assigned on every ON_START, so the top bar is published again
                // each time the owner restarts. It uses the config captured at construction.
                AppState.bottomBarContent.value = { NavBarContentLambda(navBarConfig) }
            }

            else -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = target as PrayTimeViewModel
                val cityId = viewModel.cityIdState.intValue
                val preferences = PreferenceStore.getPreferences()
                // Typed preference read for an Int value.
                val type: KClass<*> = Int::class
                // type is fixed to Int::class, so only the getInt branch runs, and a missing key
                // reads as 34.
                val storedCityId: Int = when (type) {
                    String::class -> preferences.getString("PRAY_TIME_CITY_ID", "") as Int
                    Int::class -> preferences.getInt("PRAY_TIME_CITY_ID", 34)
                    Boolean::class -> preferences.getBoolean("PRAY_TIME_CITY_ID", false) as Int
                    Float::class -> preferences.getFloat("PRAY_TIME_CITY_ID", -1.0f) as Int
                    Long::class -> preferences.getLong("PRAY_TIME_CITY_ID", -1L) as Int
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                // An update happens only on a mismatch, so a resume with the same city leaves the
                // view model untouched. For example, a state of 12 with nothing stored compares
                // against the default 34 and leads to setCityId(34).
                if (cityId != storedCityId) {
                    val preferences1 = PreferenceStore.getPreferences()
                    val type1: KClass<*> = Int::class
                    // The preference is read a second time instead of reusing storedCityId; both
                    // reads use the same key and default, so they agree unless the store changed
                    // in between.
                    val newCityId: Int = when (type1) {
                        String::class -> preferences1.getString("PRAY_TIME_CITY_ID", "") as Int
                        Int::class -> preferences1.getInt("PRAY_TIME_CITY_ID", 34)
                        Boolean::class -> preferences1.getBoolean("PRAY_TIME_CITY_ID", false) as Int
                        Float::class -> preferences1.getFloat("PRAY_TIME_CITY_ID", -1.0f) as Int
                        Long::class -> preferences1.getLong("PRAY_TIME_CITY_ID", -1L) as Int
                        else -> throw UnsupportedOperationException("Not yet implemented")
                    }
                    viewModel.setCityId(newCityId)
                }
            }
        }
    }
}
