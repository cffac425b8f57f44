package ui.screen.builder

import androidx.compose.runtime.Composer
import app.ui.slots.ComposableSlot
import app.cell.CellAlternateContent
import app.cell.CellFooterContent
import app.cell.CellViews
import app.cell.CellViews2
import app.cell.CellWithImageSpacing
import app.cell.CellWithMoreButton
import app.cell.ExtraCells
import app.cell.NewsCell
import app.cell.compose.CellBasic
import app.cell.compose.LiveCell
import app.cell.compose.SimpleCell
import app.cellview.CellView
import app.reminder.ReminderCell
import com.brivotor.core.domain.cellmodel.CellData

/**
 * Each entry wraps one cell composable in a ComposableSlot under its own fixed integer key. Every
 * slot takes the cell data, the composer and a flags int, and passes them on unchanged except for
 * the flags.
 */
object CellRenderers {
    /**
     * The mask 14 (binary 1110) keeps only bits 1 to 3 of the incoming flags, so only the bits for
     * the first argument reach the cell. Every slot below uses the same mask.
     */
    val cellRenderer01 = ComposableSlot(-149836322, { cellData: CellData, composer: Composer, i: Int ->
        NewsCell.drawContent(cellData, composer, (i and 14))
    }, false)

    val cellRenderer02 = ComposableSlot(279700074, { cellData: CellData, composer: Composer, i: Int ->
        CellFooterContent(cellData, composer, (i and 14))
    }, false)

    val cellRenderer03 = ComposableSlot(1545770859, { cellData: CellData, composer: Composer, i: Int ->
        CellViews2.renderCell(cellData, composer, (i and 14))
    }, false)

    val cellRenderer04 = ComposableSlot(-1483125652, { cellData: CellData, composer: Composer, i: Int ->
        CellAlternateContent(cellData, composer, (i and 14))
    }, false)

    val cellRenderer05 = ComposableSlot(-217054867, { cellData: CellData, composer: Composer, i: Int ->
        LiveCell(cellData, composer, (i and 14))
    }, false)

    val cellRenderer06 = ComposableSlot(1049015918, { cellData: CellData, composer: Composer, i: Int ->
        SimpleCell(cellData, composer, (i and 14))
    }, false)

    val cellRenderer07 = ComposableSlot(-1979880593, { cellData: CellData, composer: Composer, i: Int ->
        CellBasic(cellData, composer, (i and 14))
    }, false)

    val cellRenderer08 = ComposableSlot(552260977, { cellData: CellData, composer: Composer, i: Int ->
        CellWithMoreButton(cellData, composer, (i and 14))
    }, false)

    val cellRenderer09 = ComposableSlot(1818331762, { cellData: CellData, composer: Composer, i: Int ->
        CellWithImageSpacing(cellData, composer, (i and 14))
    }, false)

    val cellRenderer10 = ComposableSlot(-675990031, { cellData: CellData, composer: Composer, i: Int ->
        CellViews2.renderCellAlt(cellData, composer, (i and 14))
    }, false)

    val cellRenderer11 = ComposableSlot(590080754, { cellData: CellData, composer: Composer, i: Int ->
        CellViews.liveCell(cellData, composer, (i and 14))
    }, false)

    val cellRenderer12 = ComposableSlot(1856151539, { cellData: CellData, composer: Composer, i: Int ->
        CellViews.cardContent(cellData, composer, (i and 14))
    }, false)

    val cellRenderer13 = ComposableSlot(-1172744972, { cellData: CellData, composer: Composer, i: Int ->
        ReminderCell(cellData, composer, (i and 14))
    }, false)

    val cellRenderer14 = ComposableSlot(93325813, { cellData: CellData, composer: Composer, i: Int ->
        CellView(cellData, composer, (i and 14))
    }, false)

    val cellRenderer15 = ComposableSlot(1359396598, { cellData: CellData, composer: Composer, i: Int ->
        ExtraCells.cellB(cellData, composer, (i and 14))
    }, false)

    val cellRenderer16 = ComposableSlot(-1669499913, { cellData: CellData, composer: Composer, i: Int ->
        ExtraCells.cellC(cellData, composer, (i and 14))
    }, false)

    val cellRenderer17 = ComposableSlot(-403429128, { cellData: CellData, composer: Composer, i: Int ->
        ExtraCells.plainCell(cellData, composer, (i and 14))
    }, false)

    /**
     * This draws the same LiveCell as cellRenderer05 but is a separate slot with a different key.
     */
    val cellRenderer18 = ComposableSlot(-1735791814, { cellData: CellData, composer: Composer, i: Int ->
        LiveCell(cellData, composer, (i and 14))
    }, false)
}
