/*
 * Lazy-list builder whose untyped fields are interpreted according to kind. With kind 0 they are
 * cast to Data, CoroutineScope, the page state and MenuViewModel, and one widget is rendered the
 * same way DataColumnContent renders it. Any other kind reads them as a card list, a Config, an
 * external list and a composable callback, and emits one lazy item per card. If a field's type
 * does not match the chosen branch, a ClassCastException is thrown at its cast.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import app.menu.MenuViewModel
import app.menu2.ZeroLayoutData
import app.ui.templates.ListAccessCallback
import app.ui.templates.CardItemContent
import ui.screen.builder.WidgetRenderer
import kotlinx.coroutines.CoroutineScope

class LazyListContent2(
    private val data: Any,
    private val scope: Any,
    private val state: Any,
    private val viewModel: Any,
    private val kind: Int
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // Only 0 selects the widget path; every other value, including negative numbers, selects
        // the card list.
        when (kind) {
            0 -> {
                val dataContent = data as Data
                val scopeContent = scope as CoroutineScope
                val stateContent = state as MutableState<n0.m0_2?>
                val viewModelContent = viewModel as MenuViewModel

                val dataPage = stateContent.value
                val stats = viewModelContent.stats

                WidgetRenderer.renderWidget(
                    lazyListScope,
                    dataContent,
                    scopeContent,
                    ZeroLayoutData(),
                    dataPage,
                    stats,
                    0,
                    onClick = viewModelContent as app.screen.BaseViewModel<Any>
                )
            }
            else -> {
                val dataList = data as List<Any>
                val scopeConfig = scope as Config
                val stateList = state as ArrayList<Any>
                val viewModelContent = viewModel as Function3<Any?, Composer, Int, Unit>
                // The item count follows the list size, so 3 cards give indexes 0 to 2, and an
                // empty list emits no items.
                val itemsSize = dataList.size

                // contentType comes from ListAccessCallback over the list. Each item builds a
                // CardItemContent over the whole list and invokes it with that item's index, the
                // current composer and marker 0.
                lazyListScope.items(
                    count = itemsSize,
                    contentType = ListAccessCallback(dataList, 0)
                ) { index ->
                    CardItemContent(
                        cards = dataList as List<com.brivotor.core.domain.model.CardData>,
                        config = scopeConfig,
                        externalList = stateList,
                        setSelectedNews = viewModelContent
                    ).invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}
