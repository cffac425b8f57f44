/*
 * Wraps the card at index in a CellData that carries the shared config, its position and the
 * external list, then passes it to the caller's content renderer.
 */
package app.cards

import androidx.compose.runtime.Composable
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config

@Composable
fun CardCellContent(
    cardData: List<CardData>,
    config: Config,
    externalList: List<String>,
    content: @Composable (CellData) -> Unit,
    index: Int,
) {
    // Throws IndexOutOfBoundsException when index is outside cardData.
    val cellData = CellData(cardData = cardData[index]).also {
        it.config = config
        it.position = index
        it.externalList = externalList
    }
    content(cellData)
}
