/*
 * Holds the state of a polling exchange-graphics screen: a Compose snapshot list of
 * ExchangeGraphics, plus a private Resource state that is read through getState. Once startTimer
 * or SetApiPathJob creates the Timer, RefreshTimerTask fires 100 ms later and then every
 * refreshIntervalMs. Each tick may launch a fetch coroutine, which is kept in job. stopTimer and
 * onCleared both reset the state to Idle and cancel the timer and the job. Only stopTimer also
 * nulls timer, which lets startTimer build a new one.
 */
package app.livescore

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.brivotor.core.domain.model.ExchangeGraphics
import java.util.Timer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import app.repository.MainRepository
import app.menu2.NetworkHelper
import app.menu2.Resource

class ExchangeGraphicsViewModel(val repo: MainRepository, val networkHelper: NetworkHelper) :
    ViewModel() {

    var job: Job? = null
    var timer: Timer? = null

    /**
     * Any exception reaching this handler becomes an Error state carrying the throwable's message.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        postError("Exception handled: ${throwable.localizedMessage}")
    }

    fun stopTimer() {
        setState(Resource.Idle)

        timer?.purge()
        timer?.cancel()
        job?.cancel()
        timer = null
    }

    @JvmName("getExchange")
    fun getExchangeGraphics()= exchangeGraphics
    val exchangeGraphics = mutableStateListOf<ExchangeGraphics>()

    private val uiState = mutableStateOf<Resource<Any>>(Resource.Idle)

    fun postError(error: String) {
        setState(Resource.Error(error))
    }

    fun setState(state: Resource<Any>) {
        uiState.value = state
    }

    /**
     * This value is read only when a timer is scheduled, so a change affects only timers created
     * afterwards.
     */
    var refreshIntervalMs: Long = 30000
    var apiPath: String = ""

    @JvmName("getState")
    fun getState() = uiState


    override fun onCleared() {
        setState(Resource.Idle)

        timer?.purge()
        timer?.cancel()
        job?.cancel()
    }

    /** The graphics list under the name the exchange screen reads it by. */
    val exchangeGraphicsState get() = exchangeGraphics

    /** Starts polling again after stopTimer; a running timer is left as it is. */
    fun startTimer() {
        if (timer == null) {
            timer = Timer().also { it.scheduleAtFixedRate(RefreshTimerTask(this), 100, refreshIntervalMs) }
        }
    }
}
