/*
 * Builds a collector of pager page indices that acts only when the page equals firstIndex and the
 * view model is not disposed. It then logs widget stats and an article_view event, reports the
 * interstitial, stores the list state in WidgetRenderer, and sets the global share subject and
 * text.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import com.brivotor.core.util.shareSubject
import com.brivotor.core.util.shareText
import com.brivotor.core.util.trackAnalyticsEvent
import com.brivotor.core.util.trackInterstitialShown
import com.brivotor.core.util.trackStatsEvent
import kotlinx.coroutines.flow.FlowCollector
import ui.screen.builder.WidgetRenderer

fun <T> initialPageCollector(firstIndex: Int, widgetState: BaseViewModel<T>, lazyState: LazyListState) =
    FlowCollector<Int> { currentIndex ->
        // Yalnızca firstIndex sayfasında çalışır
        if (currentIndex != firstIndex) return@FlowCollector
        if (widgetState.isDisposed) return@FlowCollector

        // 1. Widget görüntüleme analitiği
        trackStatsEvent(widgetState.stats, 0)

        // 2. Makale görüntüleme analitiği
        trackAnalyticsEvent(
            eventName = "article_view",
            stats = widgetState.stats
        )

        // 3. Geçiş reklamı
        trackInterstitialShown(widgetState.isPaused, widgetState.adUnitPage?.interstitial)

        // 4. LazyListState'i global referans olarak sakla
        WidgetRenderer.lazyListState = lazyState

        // 5. Paylaşım bilgilerini güncelle
        val data = widgetState.dataList.value
        // An entry with share wins over one with detailTitle, even if the detailTitle entry comes
        // first in the list.
        val shareItem = data.find { it.share != null }
            ?: data.find { it.detailTitle != null }

        if (shareItem != null) {
            val share = shareItem.share
            // Missing title or url become empty strings. The else branch is reached only for an
            // entry found by its detailTitle, so its let always runs.
            if (share != null) {
                shareSubject = share.title ?: ""
                shareText = share.url ?: ""
            } else {
                shareItem.detailTitle?.let { detailTitle ->
                    shareSubject = detailTitle.title ?: ""
                    shareText = detailTitle.url ?: ""
                }
            }
        } else {
            // With no candidate, both values are cleared so an earlier page's share data is not
            // left behind.
            shareSubject = ""
            shareText = ""
        }
    }
