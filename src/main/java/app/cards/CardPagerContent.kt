/*
 * Shows the cards through the CustomIndicator overload that also takes the item list, the given
 * list state and the selected index. Each position is rendered by CardDetailContent, so it uses
 * the fixed cellRenderer18 and not a caller renderer.
 */
package app.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config
import indicator.CustomIndicator
import indicator.PagerModel
import n0.m0_2

@Composable
fun ColumnScope.CardPagerContent(
    state: PagerModel,
    config: Config,
    cardData: List<CardData>,
    listState: m0_2,
    index: Int,
    externalList: List<String>,
) {
    CustomIndicator(
        pagerModel = state,
        config = config,
        items = cardData,
        pagerState = listState,
        selectedIndex = index,
        content = { position -> CardDetailContent(cardData, config, externalList, position) },
    )
}
