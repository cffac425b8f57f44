/*
 * Clears an applied filter or sort on the search view model, then restarts the search from a fresh
 * list. run acts only when either flag is set. The filter takes precedence, so when both are set
 * only the filter flag and filter panel are reset and the sort flag stays on. In either case the
 * base view model's last request date is recomputed by applyFilters, its next URL is cleared, it
 * is marked as a new list with an Idle result, and getData is launched separately.
 */
package app.ui.templates

import app.screen.BaseViewModel
import app.menu2.Resource
import app.compose.state.SearchViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchOptionsReset(
    private val searchState: SearchViewModel2,
    private val searchField: BaseViewModel<Any>?
) {
    suspend fun run(scope: CoroutineScope) {
        val optVm = searchState
        if (optVm.isFilterApplied.value || optVm.isSortApplied.value) {
            if (optVm.isFilterApplied.value) {
                optVm.isFilterApplied.value = false
                if (searchField != null) {
                    // An unset request date is passed to applyFilters as an empty string.
                    val lastExecuted = searchField.lastRequestDate ?: ""
                    searchField.lastRequestDate = optVm.applyFilters(lastExecuted)
                }
                optVm.isFilterOpen.value = false
                optVm.refreshFilters()
            } else if (optVm.isSortApplied.value) {
                optVm.isSortApplied.value = false
                if (searchField != null) {
                    val lastExecuted2 = searchField.lastRequestDate ?: ""
                    searchField.lastRequestDate = optVm.applyFilters(lastExecuted2)
                }
                optVm.isFilterMenuOpen.value = false
                optVm.refreshFilters()
            }
            val baseVm = searchField
            if (baseVm != null) {
                baseVm.nextUrl = null
                baseVm.isNewList = true
                baseVm.resultFlow.value = Resource.Idle
            }
            // The reload runs on the IO dispatcher in its own scope, so it outlives a restart of
            // the caller's scope. run returns without waiting for it.
            CoroutineScope(Dispatchers.IO).launch {
                SearchClearEffect(searchField).run()
            }
        }
    }

    class SearchClearEffect(
        private val searchField: BaseViewModel<Any>?
    ) {
        suspend fun run() {
            val baseVm = this.searchField
            if (baseVm != null) {
                // Without a base view model, nothing is reloaded.
                baseVm.getData()
            }
        }
    }
}
