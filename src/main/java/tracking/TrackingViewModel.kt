package tracking

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu2.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the device's tracking id for the developer settings dialog: the push token the app stored
 * under "token". An empty or missing token is an error.
 */
class TrackingViewModel : ViewModel() {
    val hasError: MutableState<Boolean> = mutableStateOf(false)
    val isLoaded: MutableState<Boolean> = mutableStateOf(false)
    private var job: Job? = null

    /** Fills [trackingId]; a call while a load runs is ignored, so repeated side effects start one load. */
    fun loadTrackingId(trackingId: MutableState<String>) {
        if (job?.isActive == true) return
        hasError.value = false
        isLoaded.value = false
        job = viewModelScope.launch {
            val token = withContext(Dispatchers.IO) {
                PreferenceStore.getPreferences().getString("token", "") ?: ""
            }
            if (token.isEmpty()) {
                hasError.value = true
            } else {
                trackingId.value = token
                isLoaded.value = true
            }
        }
    }
}
