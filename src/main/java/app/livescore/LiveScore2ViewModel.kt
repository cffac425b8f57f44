/*
 * Holds the Compose state that LiveScore2RefreshTask fills: the match list, a Resource status in
 * uiState and an optional server message in errorMessage. The caller assigns timer, and stopTimer
 * stops it together with any running fetch.
 */
package app.livescore

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.menu2.NetworkHelper
import app.menu2.Resource
import app.repository.MainRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import java.util.Timer
import com.brivotor.core.domain.model.CurrentMatches

class LiveScore2ViewModel(
    val repository: MainRepository,
    val networkHelper: NetworkHelper
) : ViewModel() {
    val currentMatches = mutableStateListOf<CurrentMatches.CurrentMatch>()
    /**
     * A getter over currentMatches, not a copy, so changes made through either name affect one
     * list.
     */
    val visibleMatches: SnapshotStateList<CurrentMatches.CurrentMatch>
        get() = currentMatches

    val uiState = mutableStateOf<Resource<*>>(Resource.Idle)

    val errorMessage = mutableStateOf<String?>(null)

    /**
     * Used as context of the fetch job; any exception reaching it becomes an Error state prefixed
     * "Exception handled: ".
     */
    val exceptionHandler =
        CoroutineExceptionHandler { _, it ->
            postError("Exception handled: ${it.localizedMessage}")
        }

    val retryCount = mutableIntStateOf(0)
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    var fetchJob: Job? = null
    var refreshJob: Job? = null
    var timer: Timer? = null

    override fun onCleared() {
        uiState.value = Resource.Idle
        fetchJob?.cancel()
    }

    /**
     * Resets to Idle first so the next task's Loading check does not skip its tick. Then it
     * cancels the timer and fetch. timer becomes null, so restarting needs a new Timer.
     */
    fun stopTimer() {
        setUiState(Resource.Idle)
        timer?.purge()
        timer?.cancel()
        fetchJob?.cancel()
        timer = null
    }

    fun setUiState(state: Resource<*>) {
        uiState.value = state
    }

    fun postError(message: String) {
        setUiState(Resource.Error<Any>(message))
    }

    /** The index of the match shown first: the list's first visible item, kept in retryCount. */
    val currentIndex get() = retryCount
}
