/*
 * Sends a card pager into CustomIndicator, which calls the page lambda with each index. Each page
 * is built by CardCellContent, so every card is drawn by the caller's content renderer.
 */
package app.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config
import indicator.CustomIndicator
import indicator.PagerModel
import app.menu2.MenuUtils

@Composable
fun ColumnScope.CardContentLambda(
    state: PagerModel,
    config: Config,
    cardData: List<CardData>,
    externalList: List<String>,
    content: @Composable (CellData) -> Unit,
) {
    // The ColumnScope receiver means this can only be called inside column content, such as the
    // Card body in CardGroup.
    CustomIndicator(
        state,
        config,
        MenuUtils.minPercentToDp(8.0f),
        1,
        content = { index -> CardCellContent(cardData, config, externalList, content, index) },
    )
}
