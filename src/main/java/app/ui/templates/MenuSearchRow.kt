/*
 * Adds one lazy item per entry of menuSearchData.menuSearch, each drawn by SearchMenuItem with its
 * index, the entry, the config and the shared int, pager, list and view-model state.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import app.screen.BaseViewModel
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data

/**
 * ===========================================
 * MENU SEARCH ROW
 * Data içindeki MenuSearch öğelerini LazyRow içinde listeler
 * ===========================================
 */
class MenuSearchRow(
    val listState: MutableIntState,
    val config: Config,
    val menuSearchData: Data,
    val onItemClick: BaseViewModel<*>,
    val lazyListState: LazyListState,
    val selectionState: PagerState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // A null menuSearch is treated as an empty list, so no items are added.
        val list = menuSearchData.menuSearch ?: emptyList()
        
        // ScopeCallback(list, 1) supplies each index's content type, which lets the lazy row reuse
        // compositions between items of the same type.
        lazyRow.items(
            list.size,
            contentType = ScopeCallback(list, 1)
        ) { index ->
            SearchMenuItem(
                index,
                listState,
                list.get(index),
                config,
                selectionState,
                lazyListState,
                onItemClick,
                androidx.compose.ui.Modifier
            )
        }
    }
}
