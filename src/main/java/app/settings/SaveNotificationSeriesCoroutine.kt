/*
 * Saves the toggle value. The boolean is read from selectedState when the coroutine runs, not when
 * it is built, so any change made before launch is what gets stored. The scope is not used.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.menu2.PreferenceStore
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that stores the value of [selectedState] under NOTIFICATION_SERIES_IS_ACTIVE.
 */
class SaveNotificationSeriesCoroutine(
    private val selectedState: MutableState<Boolean>
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = PreferenceStore.getPreferences()
        PreferenceStore.putPreference("NOTIFICATION_SERIES_IS_ACTIVE", selectedState.value, preferences)
    }
}
