/*
 * Holds Compose state for the home screen: loading and refreshing flags, the Config, weather and
 * prayer-time lists that stay null until set, and the two dropdown-open flags.
 */
package app.livescore

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.PrayInfo
import com.brivotor.core.domain.model.WeatherInfo

class HomeViewModel: ViewModel() {
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val config = mutableStateOf(Config())
    val weatherInfo = mutableStateOf<List<WeatherInfo.Weather>?>(null)
    val prayTimes = mutableStateOf<List<PrayInfo.PrayTime>?>(null)
    // Which info-bar dropdown is open; the bars close one when the other opens.
    val weatherExpanded = mutableStateOf(false)
    val prayExpanded = mutableStateOf(false)
}
