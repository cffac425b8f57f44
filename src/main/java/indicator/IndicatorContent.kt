/*
 * Hands the pager state, indicator settings and pager model unchanged to IndicatorDots.
 */
package indicator

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.Config

@Composable
fun IndicatorContent(
    pagerState: PagerState,
    indicator: Config.Indicator,
    pagerModel: PagerModel,
) {

    IndicatorDots(pagerState, indicator, pagerModel)
}
