/*
 * Loads the first app configuration at construction and exposes its progress as a StateFlow of
 * Resource values. Without a network connection, loadFirstConfig publishes an Error at once.
 * Otherwise it collects the repository flow and publishes only a Success whose meta reports
 * success and whose data is non-null. Every other failure path goes through postError. The
 * launched job is kept so onCleared can cancel it.
 */
package ui.screen.builder

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.Constants
import app.menu2.NetworkHelper
import app.menu2.Resource
import app.repository.MainRepository
import com.brivotor.core.domain.model.FirstConfigData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * ViewModel that fetches and maintains the first app configuration.
 */
class FirstConfigViewModel(
    private val repo: MainRepository,
    private val networkHelper: NetworkHelper
) : ViewModel() {

    /**
     * Starts as Loading, and Loading or Idle emissions never change it later, so it holds its last
     * Success or Error.
     */
    private val _config = MutableStateFlow<Resource<FirstConfigData>>(Resource.Loading)
    val resultFlow: StateFlow<Resource<FirstConfigData>> get() = _config

    private val _configState = mutableStateOf<FirstConfigData?>(null)

    /** The running config load. */
    private var job: Job? = null

    /** Handles uncaught coroutine exceptions. */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        postError("Exception handled: ${throwable.localizedMessage}")
    }

    /** Starts loading the config on creation. */
    init {
        loadFirstConfig()
    }

    /** Posts a standard error state. */
    private fun postError(message: String) {
        // Every Error set here carries this class's simple name as its tag, even one re-posted
        // from a repository Error.
        _config.value = Resource.Error(message, FirstConfigViewModel::class.simpleName.toString())
    }

    override fun onCleared() {
        job?.cancel()
    }

    /** Fetches config on IO thread and routes emissions to [_config]. */
    fun loadFirstConfig() {
        // The handler takes what the catch operator cannot, such as exceptions from
        // isNetworkConnected or from inside the collect block, and reports them as "Exception
        // handled" Errors.
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (networkHelper.isNetworkConnected()) {
                repo.fetchFirstConfigFlow
                    .flowOn(Dispatchers.IO)
                    .onStart { }
                    .catch { e -> postError(String.format(Constants.REQUEST_ERROR, e.message, e.localizedMessage)) }
                    .collect { resource: Resource<FirstConfigData> ->
                        when (resource) {
                            is Resource.Loading -> Unit
                            is Resource.Success -> {
                                val body = resource.data
                                // Example: a null meta makes meta?.isSuccess() null, and null ==
                                // true is false, so the else branch posts an Error even when data
                                // is present.
                                when {
                                    body == null -> postError("${Constants.BASE_URL}/config/10/4.6.1")
                                    // If meta is not successful, or if data is null, an Error state
                                    // is posted and _configState keeps its previous value.
                                    body.meta?.isSuccess() == true && body.data != null -> {
                                        body.data?.let {
                                            _configState.value = body
                                            _config.value = resource
                                        }
                                    }
                                    else -> postError("${Constants.BASE_URL}/config/10/4.6.1")
                                }
                            }
                            is Resource.Error -> postError(resource.message)
                            // Idle is matched by equality rather than by type, and like Loading it
                            // leaves the state untouched.
                            Resource.Idle -> Unit
                        }
                    }
            } else {
                postError(Constants.NO_NETWORK)
            }
        }
    }

}
