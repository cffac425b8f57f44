package app.ui.templates

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.livescore.ExchangeViewModel
import com.brivotor.core.domain.model.Config

/** The info bar's exchanges as grid cells, each drawn as the exchange row item (ExchangeInfoBarContent). */
fun LazyGridScope.exchangeGridItems(vm: ExchangeViewModel, config: Config) {
    val content = ExchangeInfoBarContent(vm.exchanges, config)
    items(vm.exchanges.size) { index -> content(GridCellItemScope, index, currentComposer, 0) }
}

/** A grid cell taken for a list item: filling the parent fills the cell. */
private object GridCellItemScope : LazyItemScope {
    override fun Modifier.fillParentMaxSize(fraction: Float): Modifier = fillMaxSize(fraction)
    override fun Modifier.fillParentMaxWidth(fraction: Float): Modifier = fillMaxWidth(fraction)
    override fun Modifier.fillParentMaxHeight(fraction: Float): Modifier = fillMaxHeight(fraction)
}
