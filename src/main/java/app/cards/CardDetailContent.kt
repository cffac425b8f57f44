/*
 * Builds the CellData for one card the same way CardCellContent does, but always draws it with
 * CellRenderers.cellRenderer18 instead of a renderer the caller supplies.
 */
package app.cards

import androidx.compose.runtime.Composable
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config
import ui.screen.builder.CellRenderers

@Composable
fun CardDetailContent(
    cardData: List<CardData>,
    config: Config,
    externalList: List<String>,
    index: Int,
) {
    val cellData = CellData(cardData = cardData[index]).also {
        it.config = config
        it.position = index
        it.externalList = externalList
    }
    CellRenderers.cellRenderer18(cellData)
}
