/*
 * Lays out one IndicatorItemContent per page in a LazyRow and passes every item the same
 * MutableIntState, so all slots agree on which one is selected. Items outside the visible area are
 * not composed.
 */
package indicator

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Dp
import com.brivotor.core.domain.model.Config

@Composable
fun IndicatorRowContent(
    pagerModel: PagerModel,
    selectedIndexState: MutableIntState,
    itemSize: Dp,
    spacing: Dp,
    indicator: Config.Indicator,
    borderWidth: Dp,
) {
    LazyRow (
        content = {
            items(pagerModel.pageCount) { index ->
                IndicatorItemContent(
                    index,
                    selectedIndexState,
                    itemSize,
                    pagerModel,
                    spacing,
                    indicator,
                    borderWidth
                )
            }
        })
}
