/*
 * Builds a collector that acts only when the emitted page equals lastPageIndex: it stores the list
 * state in WidgetRenderer, logs widget stats and reports the interstitial. A null lastPageIndex
 * makes it do nothing.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import com.brivotor.core.util.trackInterstitialShown
import com.brivotor.core.util.trackStatsEvent
import kotlinx.coroutines.flow.FlowCollector
import ui.screen.builder.WidgetRenderer

fun <T> pageIndexCollector(lastPageIndex: Int?, lazyState: LazyListState, widgetState: BaseViewModel<T>) =
    FlowCollector<Int> { currentPage ->
        if (lastPageIndex != null && currentPage == lastPageIndex) {
            // LazyListState'i global referans olarak sakla
            WidgetRenderer.lazyListState = lazyState

            trackStatsEvent(widgetState.stats, 0)
            trackInterstitialShown(widgetState.isPaused, widgetState.adUnitPage?.interstitial)
        }
    }
