package app.settings

import androidx.compose.foundation.lazy.LazyListScope
import app.cell.CellCardContent
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config

/** A horizontal widget's lazy row content: one card cell per card, in list order. */
class HorizontalCardsContent(
    private val cards: List<CardData>,
    private val config: Config,
    private val items: ArrayList<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(row: LazyListScope) {
        row.items(cards.size) { index -> CellCardContent(CellData(config = config, cardData = cards[index])) }
    }
}
