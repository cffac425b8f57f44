/*
 * Each time invokeSuspend runs, it sends widget stats, then a content_detail event when the last
 * request path falls under detailSeries, then the interstitial report.
 */
package app.screen

import com.brivotor.core.util.getApiLinks
import com.brivotor.core.util.trackAnalyticsEvent
import com.brivotor.core.util.trackInterstitialShown
import com.brivotor.core.util.trackStatsEvent

class InterstitialEffect<T>(val widgetState: BaseViewModel<T>) {
    suspend fun invokeSuspend() {
        // 1. Widget görüntüleme analitiği
        trackStatsEvent(widgetState.stats, 0)

        // 2. Yol detailSeries ile başlıyorsa içerik detay analitiği gönderilir
        val path = widgetState.lastRequestDate
        if (path != null) {
            val detailSeries = getApiLinks().detailSeries
            // Dropping the trailing slash lets "/series/" match both "/series/12" and "/series".
            // An empty link is skipped because it would prefix-match every path.
            if (detailSeries.isNotEmpty() && path.startsWith(detailSeries.removeSuffix("/"))) {
                trackAnalyticsEvent(
                    eventName = "content_detail",
                    stats = widgetState.stats
                )
            }
        }

        // 3. Geçiş reklamı
        trackInterstitialShown(widgetState.isPaused, widgetState.adUnitPage?.interstitial)
    }
}
