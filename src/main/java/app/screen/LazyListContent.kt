/*
 * Builds the screen's lazy list content when invoked. Every item whose widget is not a sticky
 * header is rendered through renderWidget with the view model's current stats, and one final item
 * shows CategoryItemContent with the sticky ad height.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.brivotor.core.domain.model.Data

import kotlinx.coroutines.CoroutineScope

import ui.screen.builder.renderWidget

class LazyListContent(
                     private val dataList: ArrayList<Data>,
                     private val viewModel: BaseViewModel<Any>,
                     private val scope: CoroutineScope,
                     private val itemModifier: n0.m0_2,
                     private val headerModifier: n0.m0_2,
                     private val adSlot: Int,
                     private val remoteState: MutableState<String>,
                     private val lazyListState: LazyListState
): Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        selectedIndex = 0

        dataList.forEach { data ->
            val widget = data.config?.widget
            // Items with no widget config are skipped, and sticky headers are never rendered here,
            // even when a fresh list kept them.
            if (widget != null && !widget.isStickyHeader) {
                val stats = viewModel.stats
                val index = selectedIndex
                lazyListScope.renderWidget(data = data, coroutineScope = scope, detailPagerState = itemModifier, ref = headerModifier, stats = stats, index = adSlot, count = index, viewModel = viewModel, searchTextState = remoteState, lazyListState = lazyListState)
            }
        }

        // The height falls back to 20 when there are no ad units, no sticky ad or no height.
        val sticky = viewModel.adUnitPage?.sticky?.height ?: 20

        lazyListScope.item {
            CategoryItemContent(viewModel, sticky)(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
