/*
 * Lazy-list content builder that passes data, the coroutine scope, the state's current value and
 * viewModel.stats to WidgetRenderer.renderWidget, together with a new ZeroLayoutData, the literal
 * 0 and the view model cast to BaseViewModel<Any> as the click handler.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.brivotor.core.domain.model.Data
import app.menu.MenuViewModel
import app.menu2.ZeroLayoutData
import ui.screen.builder.WidgetRenderer
import kotlinx.coroutines.CoroutineScope

class DataColumnContent(
    private val data: Data,
    private val scope: CoroutineScope,
    private val state: MutableState<n0.m0_2?>,
    private val viewModel: MenuViewModel
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // Read on every invocation, so each rebuild of the list uses the state's latest value.
        val dataPage = state.value
        val stats = viewModel.stats
        WidgetRenderer.renderWidget(
            lazyListScope,
            data,
            scope,
            ZeroLayoutData(),
            dataPage,
            stats,
            0,
            onClick = viewModel as BaseViewModel<Any>
        )
    }
}
