/*
 * Fetches a live token once, at construction, and exposes the outcome through a state flow. On
 * success it caches the access token, an expiry in whole hours and the current ISO-formatted time
 * in PreferenceStore before publishing the result. Failures, thrown exceptions and a missing
 * connection all become Resource.Error.
 */
package ui.screen.builder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivotor.core.domain.model.LiveToken
import app.menu2.DateFormats
import app.menu2.NetworkHelper
import app.menu2.PreferenceStore
import app.menu2.Resource
import config.Constants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.repository.LiveTokenCollector
import app.repository.MainRepository
import java.util.Date
import java.util.concurrent.TimeUnit

class LiveTokenViewModel constructor(
        private val repo: MainRepository,
        private val networkHelper: NetworkHelper
) : ViewModel() {

    /**
     * Starts as Idle and stays Idle until the launched job reports; Loading results never change
     * it.
     */
    val state = MutableStateFlow<Resource<LiveToken?>>(Resource.Idle)

    /**
     * Catches anything thrown inside the job below and turns it into an Error state instead of
     * crashing the scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        state.value = Resource.Error("Exception handled: ${throwable.localizedMessage}")
    }

    /**
     * Runs immediately when the view model is created, with no retry; a new instance is needed to
     * fetch again.
     */
    private val job: Job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        if (networkHelper.isConnected()) {
            flow(LiveTokenCollector(null, repo)).flowOn(Dispatchers.IO).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        val cachedToken = PreferenceStore.getPreferences().getString("accessToken", "")!!
                        // A null token or null data falls back to the previously cached token, so
                        // the stored value is never cleared by a null reply.
                        val token = result.data?.accessToken ?: cachedToken
                        PreferenceStore.putPreference("accessToken", token, PreferenceStore.getPreferences())
                        val cachedExpiry = PreferenceStore.getPreferences().getInt("EXPIRED_HOUR_CACHE", 0)
                        val exp = result.data?.expiresIn ?: cachedExpiry
                        // Truncating division after adding one second: expiresIn 3599 gives 3600
                        // seconds and so 1 hour, while 7199 gives 2 hours.
                        val hours = TimeUnit.SECONDS.toHours(exp.toLong() + 1L).toInt()
                        PreferenceStore.putPreference("EXPIRED_HOUR_CACHE", hours, PreferenceStore.getPreferences())
                        // Records when the token was saved so expiry can later be measured from
                        // this moment.
                        PreferenceStore.putPreference("TOKEN_EXPIRED_CACHE", DateFormats.isoFormat.format(Date()), PreferenceStore.getPreferences())
                        state.value = result
                    }
                    is Resource.Error -> state.value = Resource.Error(result.message)
                    is Resource.Loading -> {
                        // no-op
                    }
                    is Resource.Idle -> {
                        // no-op
                    }
                }
            }
        } else {
            // Without a connection the fetch is never attempted, so this is the final state.
            state.value = Resource.Error(Constants.noConnectionMessage)
        }
    }

    override fun onCleared() {
        // Stops collection if the screen goes away before the fetch finishes.
        job.cancel()
    }
}
