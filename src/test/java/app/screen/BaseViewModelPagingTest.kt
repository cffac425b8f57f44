package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkModule
import app.menu.MenuViewModel
import app.menu2.Resource
import com.brivotor.core.App
import config.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn
import standin.awaitMain
import standin.setOnline
import standin.turnMain

/** The page list's paging and merging (J04, J05): BaseViewModel's rules through a MenuViewModel, as Content loads it. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelPagingTest {

    private lateinit var standIn: BackendStandIn

    @Before
    fun startStandIn() {
        standIn = BackendStandIn.startOnProxyPort()
        setOnline()
    }

    @After
    fun stopStandIn() = standIn.shutdown()

    private val module get() = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as NetworkModule)

    private fun list(link: String) =
        MenuViewModel(module.mainRepositoryProvider.get(), module.helperProvider.get()).apply { lastRequestDate = link }

    /** Content's load (a fling, or the page shown), its answer awaited. */
    private fun MenuViewModel.load() {
        val before = resultFlow.value
        fetchData(false)
        awaitMain { resultFlow.value !== before }
    }

    private val MenuViewModel.ids get() = dataList.value.flatMap { it.cardData.orEmpty() }.map { it.id }

    @Test
    fun nextPagesAppendWithoutStickyHeadersAndAFailedPageAddsNothing() {
        val feed = list("v2/link/paging")
        feed.load()
        feed.load()
        assertEquals(listOf("3001", "3002"), feed.ids)
        // Page 2 names a page 3 the feed lacks: it fails, is asked again on the next fling, and fails again.
        feed.load()
        feed.load()
        assertEquals(listOf("3001", "3002"), feed.ids)
        assertTrue(feed.resultFlow.value is Resource.Error)
    }

    @Test
    fun theLastPageEndsTheListAndARefreshStartsItAgain() {
        val home = list("v2/link/255639b310")
        home.load()
        home.load()
        assertEquals(listOf("1001", "1002", "1003", "1005", "1006", "1004"), home.ids)
        // Complete (no next page): a fling starts no load.
        home.fetchData(false)
        turnMain(100)
        assertTrue("${home.uiState.value}", home.uiState.value is Resource.Success)

        // A refresh's first page replaces the list; its next page is appended again.
        home.refresh(home.viewModelScope, LazyListState(), false)
        home.load()
        assertEquals(listOf("1001", "1002", "1003", "1005", "1006"), home.ids)
        home.load()
        assertEquals(listOf("1001", "1002", "1003", "1005", "1006", "1004"), home.ids)
    }

    @Test
    fun aFirstLoadWithoutNetworkOrItemsShowsTheError() {
        val empty = list("v2/link/empty")
        empty.load()
        awaitMain { empty.uiState.value is Resource.Error }
        assertEquals(Constants.EMPTY_DATA, (empty.uiState.value as? Resource.Error)?.message)

        setOnline(false)
        val offline = list("v2/link/paging")
        offline.load()
        assertEquals(Constants.NO_NETWORK, (offline.uiState.value as? Resource.Error)?.message)
        assertTrue(offline.ids.isEmpty())
    }
}
