/*
 * Sends a view_promotion analytics event each time the inner pager settles on a new current page,
 * but only while the outer pager state shows page `page`. The event carries the promotion's id,
 * title and image, its derived position, the route title and the menu title for the page.
 */
package indicator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.pager.PagerState
import app.di.AppState
import app.screen.selectedData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.util.getRouteTitle
import com.brivotor.core.util.trackAnalyticsEvent

@Composable
private fun PromotionViewTracker(
    pagerState: PagerState,
    pageState: PagerState?,
    config: PagerConfig,
    page: Int,
    promotions: List<CardData>?
) {
    // Keyed only on pagerState, so new config, page or promotions values are used only once
    // pagerState changes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            // Position from the inner page and the outer page: 7 and 2 with pageCount 5 give (7 −
            // 3) % 5 = 4; 1 and 2 give -2, which getOrNull turns into null, so the promotion
            // fields are sent as empty strings.
            val currentPos = ((it - ((pageState?.currentPage ?: 0) + 1))) % config.pageCount

            if ((pageState?.currentPage ?: 0) == page) {

                val promotion = promotions?.getOrNull(currentPos)

                // Empty when there is no selected data, no menu, no entry for page or no title.
                val promotionDetay = selectedData?.menu?.get(page)?.title ?: ""

                trackAnalyticsEvent(
                    "view_promotion",
                    mapOf(
                        "promotion_id" to "${promotion?.id ?: ""}",
                        "promotion_name" to "${promotion?.title ?: ""}",
                        "creative_name" to "${promotion?.image ?: ""}",
                        "index" to "${currentPos}",
                        "component" to AppState.colorTheme.getRouteTitle(),
                        "component_detay" to promotionDetay

                    ),
                    null
                )
            }
        }
    }
}
