/*
 * Holds the exchange rows and a Compose UI state, and drives periodic refreshes with a
 * java.util.Timer that runs a RefreshTask. setApiPath or startTimer create and schedule the timer
 * only while the field is null. stopTimer and onCleared cancel the timer and the in-flight
 * refreshJob and reset uiState to Loading. Only stopTimer clears the field, so polling can be
 * started again afterwards.
 */
package app.livescore

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivotor.core.domain.model.InfoBar
import java.util.Timer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.repository.MainRepository
import scheduling.getTimer
import app.menu2.NetworkHelper
import app.menu2.Resource

class ExchangeViewModel(val repo: MainRepository,
                        val networkHelper: NetworkHelper
) : ViewModel() {

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        postError("Exception handled: ${throwable.localizedMessage}")
    }

    val exchanges: SnapshotStateList<InfoBar.Exchange> = mutableStateListOf()
    /**
     * This is the same list instance as exchanges, so a change made through either name is seen
     * through both.
     */
    val exchangeList: SnapshotStateList<InfoBar.Exchange> = exchanges

    val uiState = mutableStateOf<Resource<Any?>>(Resource.Loading)

    private var timer: Timer? = null
    /**
     * This value is read only when a timer is scheduled, so changing it does not alter a timer
     * that is already running.
     */
    var refreshIntervalMs: Long = 30000 // 30sec
    var refreshJob: Job? = null
    /**
     * The setter gets a different JVM name because the generated setApiPath(String) would clash
     * with the method of the same signature below.
     */
    @set:JvmName("assignApiPath") var apiPath: String = ""

    fun postError(localizedMessage: String) {
        setUiState(Resource.Error(localizedMessage))
    }


    override fun onCleared() {
        setUiState(Resource.Loading)
        timer?.purge()
        timer?.cancel()
        refreshJob?.cancel()
    }

    fun setApiPath(external: String) {
        // Only one trailing slash is dropped: "base//" becomes "base/".
        apiPath = external.removeSuffix("/")
        viewModelScope.launch {

            if(timer == null) {
                timer = getTimer().also { timer ->
                    timer.scheduleAtFixedRate(RefreshTask(this@ExchangeViewModel), 100, refreshIntervalMs)
                }
            }
            cancel()
        }
    }

    fun setUiState(state: Resource<Any?>) {
        uiState.value = state
    }

    // Starts polling again after stopTimer; a running timer is left as it is.
    fun startTimer() {
        if (timer == null) {
            timer = Timer().also { it.scheduleAtFixedRate(RefreshTask(this), 100, refreshIntervalMs) }
        }
    }

    fun stopTimer() {
        setUiState(Resource.Loading)
        timer?.purge()
        timer?.cancel()
        refreshJob?.cancel()
        timer = null
    }
}
