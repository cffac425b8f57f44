/*
 * Asks the repository for the user's country by IP, then either publishes the result through state
 * or, when saveCityId is set, only stores the city code in preferences. checkFromIp first checks
 * connectivity and then collects the repository flow on IO. Loading is set when collection starts.
 * Upstream failures, Error results and uncaught exceptions (through ExceptionHandler) all become
 * Error. The same state flow is returned on every call, so callers keep seeing later updates.
 */
package ui.screen.builder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivotor.core.domain.model.UserCountry
import config.Constants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.repository.MainRepository
import app.menu2.NetworkHelper
import app.menu2.Resource
import app.menu2.PreferenceStore.getPreferences
import app.menu2.PreferenceStore.putPreference as savePreference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CheckFromIPViewModel(val repo: MainRepository, val networkHelper: NetworkHelper) : ViewModel() {
    private var job: Job? = null
    /**
     * Starts as Idle, and this same instance is what checkFromIp returns.
     */
    val state: MutableStateFlow<Resource<UserCountry?>> = MutableStateFlow(Resource.Idle)

    private val exceptionHandler = ExceptionHandler()

    fun setError(error: String) {
        state.value = Resource.Error(error)
    }

    fun checkFromIp(
        saveCityId: Boolean
    ): MutableStateFlow<Resource<UserCountry?>> {

        // Each call replaces job without cancelling the earlier one, so onCleared cancels only the
        // latest launch.
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (networkHelper.isConnected()) {
                repo.checkFromIp()
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        state.value = Resource.Loading
                    }
                    .catch {
                        // catch only sees exceptions from upstream, meaning the repository flow
                        // and flowOn. Exceptions thrown inside collect reach exceptionHandler
                        // instead.
                        setError(Constants.generalError)
                    }
                    .collect { result ->
                        when (result) {
                            is Resource.Idle, is Resource.Loading -> Unit
                            is Resource.Success -> {
                                // With saveCityId false, a Success whose data or countryCode is
                                // null is dropped, and state stays at Loading.
                                if (!saveCityId) {
                                    if (result.data?.countryCode != null) {
                                        state.value = result
                                    }
                                } else {
                                    // Only stores the city, falling back to 34 when the code isn't numeric
                                    val cityCode = result.data?.cityCode
                                    if (cityCode != null) {
                                        val preferences = getPreferences()
                                        // On this path state is never set to Success and stays at
                                        // Loading. As examples, cityCode "06" is stored as 6, and
                                        // "abc" is stored as 34.
                                        savePreference("PRAY_TIME_CITY_ID", cityCode.toIntOrNull() ?: 34, preferences)
                                    }
                                }
                            }
                            is Resource.Error -> setError(result.message)
                        }
                    }
            } else {
                // When offline, the repository is never called and Loading is never set.
                setError(Constants.noConnection)
            }
        }

        return state
    }

    override fun onCleared() {
        job?.cancel()
    }

    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // If localizedMessage is null, the template inserts the text "null".
            setError("Exception handled: ${exception.localizedMessage}")
        }
    }
}
