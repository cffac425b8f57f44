/*
 * Holds one screen's paged list and its load state for Compose. getData collects the subclass's
 * fetchFlow on the IO dispatcher, appends to or replaces dataList, records ad units, stats and the
 * next page URL, and publishes each result to resultFlow and uiState. fetchData and loadData gate
 * getData so that only one load runs and a complete list is not reloaded. refresh clears the
 * paging state so the next load replaces the list instead of appending to it. Errors from the
 * network check, the flow or the coroutine itself all end in emitError.
 */
package app.screen

import android.annotation.SuppressLint

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivotor.core.domain.model.AdUnitPage
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.PageData
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.util.trackStatsEvent

import java.util.Date

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import app.repository.MainRepository

import app.menu2.NetworkHelper
import app.menu2.Resource
import app.menu2.DateFormats.dateFormat

import config.Constants

open class BaseViewModel<T>(val networkHelper: NetworkHelper) : ViewModel() {

    var settings: MainRepository? = null
    /**
     * Subclasses supply the page request here; with this default null, getData launches but
     * collects nothing.
     */
    open suspend fun fetchFlow(): Flow<Resource<PageData>>? {
        return null
    }

    private val exceptionHandler = ExceptionHandler()

    private var job: Job? = null

    /**
     * Installed on getData's coroutine, so an exception thrown while collecting, outside the
     * flow's own catch, is reported through emitError instead of escaping.
     */
    inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            emitError("Exception handled: ${exception.localizedMessage}")
        }
    }

    override fun onCleared() {
        // job holds only the latest getData launch, so this cancels that one.
        job?.cancel()
    }

    var isRefreshing: Boolean = false
    /**
     * When true, the next successful page replaces dataList instead of appending to it; refresh
     * sets it and getData clears it.
     */
    var isNewList: Boolean =false
    var isDataLoaded: Boolean = false
    /**
     * Next page URL from the last success; it is null after refresh, and a null value together
     * with a Success result means the list is complete.
     */
    var nextUrl: String? = null
    var lastRequestDate: String? = null
    val resultFlow = MutableStateFlow<Resource<T>>(Resource.Idle)

    val statusCodeState:MutableIntState = mutableIntStateOf(0)

    @SuppressLint("MutableCollectionMutableState")
    val dataList: MutableState<SnapshotStateList<Data>> = mutableStateOf(mutableStateListOf())
    val titleState = mutableStateOf("")
    // Starts true: StickyAdContent shows the page's sticky ad while it is; the ad's close icon clears it.
    val loadingState = mutableStateOf(true)
    val hasError: MutableState<Boolean> = mutableStateOf(false)
    var searchQuery = ""

    val isInitialLoad = mutableStateOf(true)
    var stats:Stats? = null

    var isPaused: Boolean = false
    var adUnitPage: AdUnitPage? = null

    var isDisposed: Boolean = false
    var uiState: MutableState<Resource<Any>> = mutableStateOf(Resource.Idle)

     var lastFormattedDate: String =""
     val dateFlow = MutableStateFlow("")

    fun getData()  {
        uiState.value = Resource.Loading
        job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (!networkHelper.isNetworkAvailable()) {
                emitError(Constants.NO_NETWORK)
                return@launch
            }

            fetchFlow()?.catch {
                emitError(Constants.ERROR_MESSAGE)
            }?.collect {
                if (it is Resource.Success) {
                    lastRequestDate?.let {
                        // The request date is only checked for presence; the stamp is the current
                        // time in dateFormat.
                        lastFormattedDate = dateFormat.format(Date())
                    }
                    val data = it.data
                    if (data == null) {
                        resultFlow.value = Resource.Error(message = Constants.EMPTY_DATA)
                        return@collect
                    }
                    statusCodeState.intValue = data.meta?.statusCode ?: 0
                    // Example: nextUrl is "p2" and the response's next_url is also "p2", so this
                    // page was already applied; the result is republished without touching the
                    // list.
                    if (nextUrl != null && nextUrl == data.pagination?.next_url) {
                        @Suppress("UNCHECKED_CAST")
                        resultFlow.value = it as Resource<T>
                        return@collect
                    }

                    val list = data.data ?: run {
                        resultFlow.value = Resource.Error(message = Constants.EMPTY_DATA)
                        return@collect
                    }

                    // An existing list not marked new gets the page appended; an empty list or a
                    // refresh takes the replacement branch.
                    if (dataList.value.isNotEmpty() && !isNewList) {
                        // Sticky header widgets are skipped when a further page is appended
                        dataList.value.addAll(list.filter { item ->
                            val widget = item.config?.widget
                            widget == null || !widget.isStickyHeader
                        })
                    } else {
                        isNewList = false
                        if (list.isEmpty()) {
                            // The empty-data error is posted to the main thread while the list is
                            // cleared here.
                            viewModelScope.launch(Dispatchers.Main) {
                                emitError(Constants.EMPTY_DATA)
                            }
                            dataList.value.clear()
                        } else {
                            dataList.value = list
                        }
                    }

                    adUnitPage = data.adUnits
                    stats = data.stats
                    // A null next_url here marks the list complete for fetchData.
                    nextUrl = data.pagination?.next_url
                    uiState.value = Resource.Success(null)

                    // Only loads started with isRefreshing true, from fetchData(true) or the
                    // end-of-list load, send stats event 0.
                    if(isRefreshing){
                        trackStatsEvent(stats, 0)
                    }
                } else {
                    // Any non-success result resets the status code to 0.
                    statusCodeState.intValue = 0
                }
                @Suppress("UNCHECKED_CAST")
                resultFlow.value = it as Resource<T>
            }
        }
    }



    fun emitError(message: String) {
        // data carries the runtime class's simple name, so the error says which subclass failed;
        // uiState gets an empty data string.
        val errorData = Resource.Error<T>(message, data = this::class.simpleName.toString())
        @Suppress("UNCHECKED_CAST")
        resultFlow.value = errorData as Resource<T>
        uiState.value = Resource.Error(message, data = "")
    }

    fun refresh(scope: CoroutineScope, lazyListState: LazyListState, isLaunchedFullScreenAd:Boolean) {
        // Marks the next load as a fresh list starting from the first page; nothing is fetched
        // here.
        isNewList = true
        nextUrl = null
        stats = null
        // Leaving Success reopens fetchData's completeness gate.
        resultFlow.value = Resource.Idle

        // Scrolling back to the top happens only when a full-screen ad was launched.
        if(isLaunchedFullScreenAd){
            scope.launch(Dispatchers.Main) {
                lazyListState.scrollToItem(0)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /** Whether Content loads this list when its page of the category pager is selected. */
    var isPaged: Boolean = false
    /** Whether ScreenHelper attaches pull to refresh. */
    val pullRefreshEnabled: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Content's load: the page, or its next page. It runs after the current composition (Content asks while composing,
     * and getData writes its states), and starts nothing while a load runs or once the list is complete (loaded, with
     * no next page) until a refresh resets resultFlow, so the several first loads of a screen start one request each
     * and append no page twice. sendPageView becomes isRefreshing, so only such loads send the page-view event.
     */
    fun fetchData(sendPageView: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // Example: after the last page, resultFlow is Success and nextUrl is null, so nothing
            // starts; with nextUrl "p3" the next page is requested.
            if (job?.isActive == true || (resultFlow.value is Resource.Success && nextUrl == null)) return@launch
            isRefreshing = sendPageView
            getData()
        }
    }

    /** ScreenHelper's load: the same as Content's, without the page-view event. */
    fun loadData() = fetchData(false)

    /** Called when ScreenHelper's list leaves composition. */
    fun onScreenDisposed() {
        isDisposed = true
    }
}
