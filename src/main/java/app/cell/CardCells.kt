package app.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.cellmodel.CellData

/** The card cell (CellCardContent) as compiled callers call it: with their composer, changed bits and defaults mask. */
object CardCells {
    @Suppress("UNUSED_PARAMETER")
    fun cardCell(data: CellData, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { CellCardContent(data) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
