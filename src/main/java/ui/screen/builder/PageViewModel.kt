/*
 * Holds the page screen's repository, network helper, API path and Compose states, and starts the
 * loading coroutines. getAllConfig and loadPage both write apiPath, which the coroutines read back
 * from this view model, and both store their launched job, replacing the earlier reference.
 * Uncaught exceptions in those jobs reach exceptionHandler, which turns them into a Resource.Error
 * in the scope flow.
 */
package ui.screen.builder

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu2.NetworkHelper
import app.menu2.Resource
import app.repository.MainRepository
import com.brivotor.core.domain.model.PageData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class PageViewModel(
    val repo: MainRepository, val networkHelper: NetworkHelper
) : ViewModel() {
    /**
     * Receives uncaught exceptions from jobs launched with it and posts "Exception handled: "
     * followed by the localized message.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(key = CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val str = "Exception handled: ${exception.localizedMessage}"
            postError(str)
        }
    }
    var job: Job? = null
    /**
     * Starts as Idle, so BuilderContent loads the page; postError replaces it with an Error tagged
     * with this class name.
     */
    val scope = MutableStateFlow<Resource<Any>>(Resource.Idle)

    /**
     * Shared with the coroutines, which read it after launch; each launch function overwrites it
     * first.
     */
    var apiPath = ""

    val pathState = mutableStateOf<String?>(null)
    val pageDataState = mutableStateOf<PageData?>(null)

    /**
     * Same state object as pageDataState, not a copy, so writes through either name are seen by
     * both.
     */
    val pagesState = pageDataState

    private fun postError(message: String) {
        scope.value = Resource.Error(message, PageViewModel::class.simpleName.toString())
    }

    override fun onCleared() {
        super.onCleared()
        // Only the job stored last is cancelled here.
        job?.cancel()
    }

    fun getAllConfig(ext: String, scope: CoroutineScope, path: String?) {
        // Strips a single leading slash: "/home/feed" becomes "home/feed", and null becomes "".
        apiPath = (path ?: "").removePrefix("/")
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // scope here is the CoroutineScope parameter, not the scope state flow property.
            GetAllConfigCoroutine(this@PageViewModel, scope, ext).run()
        }
    }

    fun loadPage(_apiPath: String?) {
        apiPath = (_apiPath ?: "").removePrefix("/")
        // Unlike getAllConfig, which runs on IO, this job starts on the Main dispatcher.
        job = viewModelScope.launch(Dispatchers.Main + exceptionHandler) {

            LoadPageCoroutine(this@PageViewModel).run()

        }
    }

}
