/*
 * Wraps a card list and shared settings into a callable that builds the cell data for a lazy list
 * row index and hands it to the composable content.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config

class CellContentLambda(val cards: List<CardData>, val config: Config, val externalList: List<String>, val content: @Composable ((CellData) -> Unit)) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within cards, or the list lookup throws.
        val cellData = cards[index].let {
                CellData(cardData = it).apply {
                    config = this@CellContentLambda.config
                    position = index
                    externalList = this@CellContentLambda.externalList
                }
            }
        content.invoke(cellData)
    }
}
