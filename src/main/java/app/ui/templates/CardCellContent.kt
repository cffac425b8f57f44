/*
 * Renders the card at a lazy-list index. It wraps that CardData in a CellData that carries the
 * shared config, the index as position and the external list. It then draws the cell with
 * CellRenderers.cellRenderer01 inside two nested replace groups, and skips when the change bits
 * allow.
 */
package app.ui.templates

import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config
import androidx.compose.runtime.Composer
import l0.f_2
import ui.screen.builder.CellRenderers

class CardCellContent(
    private val cards: List<*>,
    private val config: Config,
    private val externalList: ArrayList<*>,
) : (f_2, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: f_2, index: Int, composer: Composer, changed: Int) {

        var dirty = changed

        // When the caller passed no state for the scope (bits 6 clear), the composer is asked
        // instead: 4 marks it changed, 2 marks it the same.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }

        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            // This throws if the element is not a CardData or the index is outside cards.
            val obj3 = cards[index] as CardData

            composer.startReplaceGroup(1478667910)
            composer.startReplaceGroup(324802433)

            val cellData = CellData(cardData = obj3)

            cellData.config = config
            cellData.position = index
            cellData.externalList = externalList as List<String>

            (CellRenderers.cellRenderer01 as Function3<CellData, Composer, Int, Unit>).invoke(cellData, composer, 0)

            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
