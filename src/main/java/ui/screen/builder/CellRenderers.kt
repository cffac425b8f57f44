/*
 * Defines eighteen ComposableSlot values. Each pairs a fixed Int key and the flag false with a
 * lambda that renders one CellData through a single cell function. Each lambda takes a CellData, a
 * Composer and an Int but passes on only the CellData, so what a slot draws depends on the cell
 * alone. The object has no mutable state, and its slots are built once, on first access to the
 * object, and then shared.
 */
package ui.screen.builder

import androidx.compose.runtime.Composer
import app.ui.slots.ComposableSlot
import app.cell.CellFooterContent
import app.cell.CellCardContent
import app.cell.CellComposables
import app.cell.CellViews2
import app.cell.CellWithImageSpacing
import app.cell.CellWithMoreButton
import app.cell.drawContent
import app.cell.liveCell
import app.cell.logoCell
import app.cell.plainCell
import app.cell.reminderCell
import app.cell.CellBasic
import app.cell.compose.LiveCell
import app.widget.CardTitle
import com.brivotor.core.domain.cellmodel.CellData

/**
 * All eighteen keys are distinct, even where two slots call the same function.
 */
object CellRenderers {
    val cellRenderer01 = ComposableSlot(-149836322, { cellData: CellData, composer: Composer, i: Int ->
        drawContent(cellData)
    }, false)

    val cellRenderer02 = ComposableSlot(279700074, { cellData: CellData, composer: Composer, i: Int ->
        CellFooterContent(cellData)
    }, false)

    /**
     * cellRenderer03 and cellRenderer10 both go through CellViews2 but call renderCell and
     * renderCellAlt respectively.
     */
    val cellRenderer03 = ComposableSlot(1545770859, { cellData: CellData, composer: Composer, i: Int ->
        CellViews2.renderCell(cellData)
    }, false)

    val cellRenderer04 = ComposableSlot(-1483125652, { cellData: CellData, composer: Composer, i: Int ->
        CellComposables.stackedContent(cellData)
    }, false)

    /**
     * This slot and cellRenderer18 both call LiveCell from app.cell.compose under different keys,
     * so for the same cell both draw the same output.
     */
    val cellRenderer05 = ComposableSlot(-217054867, { cellData: CellData, composer: Composer, i: Int ->
        LiveCell(cellData)
    }, false)

    val cellRenderer06 = ComposableSlot(1049015918, { cellData: CellData, composer: Composer, i: Int ->
        CellComposables.imageContent(cellData)
    }, false)

    val cellRenderer07 = ComposableSlot(-1979880593, { cellData: CellData, composer: Composer, i: Int ->
        CellBasic(cellData)
    }, false)

    val cellRenderer08 = ComposableSlot(552260977, { cellData: CellData, composer: Composer, i: Int ->
        CellWithMoreButton(cellData)
    }, false)

    val cellRenderer09 = ComposableSlot(1818331762, { cellData: CellData, composer: Composer, i: Int ->
        CellWithImageSpacing(cellData)
    }, false)

    val cellRenderer10 = ComposableSlot(-675990031, { cellData: CellData, composer: Composer, i: Int ->
        CellViews2.renderCellAlt(cellData)
    }, false)

    /**
     * liveCell here is the lowercase app.cell function, a separate import from the LiveCell used
     * by cellRenderer05 and cellRenderer18.
     */
    val cellRenderer11 = ComposableSlot(590080754, { cellData: CellData, composer: Composer, i: Int ->
        liveCell(cellData)
    }, false)

    val cellRenderer12 = ComposableSlot(1856151539, { cellData: CellData, composer: Composer, i: Int ->
        CellCardContent(cellData)
    }, false)

    val cellRenderer13 = ComposableSlot(-1172744972, { cellData: CellData, composer: Composer, i: Int ->
        reminderCell(cellData)
    }, false)

    val cellRenderer14 = ComposableSlot(93325813, { cellData: CellData, composer: Composer, i: Int ->
        CellComposables.overImageContent(cellData)
    }, false)

    val cellRenderer15 = ComposableSlot(1359396598, { cellData: CellData, composer: Composer, i: Int ->
        logoCell(cellData)
    }, false)

    val cellRenderer16 = ComposableSlot(-1669499913, { cellData: CellData, composer: Composer, i: Int ->
        CardTitle.render(cellData)
    }, false)

    val cellRenderer17 = ComposableSlot(-403429128, { cellData: CellData, composer: Composer, i: Int ->
        plainCell(cellData)
    }, false)

    val cellRenderer18 = ComposableSlot(-1735791814, { cellData: CellData, composer: Composer, i: Int ->
        LiveCell(cellData)
    }, false)
}
