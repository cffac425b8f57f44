/*
 * When invoked, a suspend function object sets selectedCity to the first non-null city in
 * citiesState whose id equals cityIdState, or to null when no city matches.
 */
package app.ui.templates

import androidx.compose.runtime.MutableState
import com.brivotor.core.domain.model.InfoBar
import kotlinx.coroutines.CoroutineScope
import app.livescore.PrayTimeViewModel as CitiesState

class CityListSyncContinuation(
    private val citiesState: CitiesState,
    private val selectedCity: MutableState<InfoBar.CityList?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pick the city whose id matches the selected city id
        selectedCity.value = citiesState.allCities.firstOrNull { city ->
            city != null && city.id == citiesState.cityIdState.intValue
        }
    }
}
