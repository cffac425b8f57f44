/*
 * Composable function object that renders only the given cell's title section through
 * titleSection.
 */
package app.cell

import androidx.compose.runtime.Composable
import com.brivotor.core.domain.cellmodel.CellData

class CellContent(@JvmField val cellData: CellData) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        titleSection(data = cellData)
    }
}
