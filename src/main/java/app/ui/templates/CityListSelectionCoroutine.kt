/*
 * Suspending block that sets selectedCity to the entry of allCities whose id matches the current
 * value of cityIdState.
 */
package app.ui.templates

import androidx.compose.runtime.MutableState
import com.brivotor.core.domain.model.InfoBar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.livescore.PrayTimeViewModel

class CityListSelectionCoroutine(val cityState: PrayTimeViewModel,
                                 val selectedCity: MutableState<InfoBar.CityList?>,
                                 completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The safe call skips null entries, and if no id matches, selectedCity is set to null.
        selectedCity.value = cityState.allCities.firstOrNull { it?.id == cityState.cityIdState.intValue }
    }
}
