/*
 * Renders one CellData cell by handing it straight to CellRenderers.cellRenderer05.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import com.brivotor.core.domain.cellmodel.CellData
import ui.screen.builder.CellRenderers

@Composable
fun CellDataContent(cellData: CellData) {
    CellRenderers.cellRenderer05(cellData)
}
