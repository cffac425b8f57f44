/*
 * Lays out a list of cards as rows in a lazy list and returns early, adding nothing, when
 * data.config is null. It first works out one fixed card width from the column count, the widget
 * padding and the cell spacer. It then adds a header section, one row item for each group of
 * `columns` cards, and a footer item. Each row and the footer also increment the shared
 * `selectedIndex` counter, so one call raises that counter by the number of rows plus one.
 */
package app.ui.templates

import app.menu2.MenuUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Data
import app.screen.selectedIndex

object CardGridBuilder {
    fun buildCardGrid(
        scope: LazyListScope,
        data: Data,
        cards: List<CardData>,
        cardContent: @Composable (CellData) -> Unit
    ) {
        val config = data.config ?: return
        // Null external values become empty strings. The whole list goes into every CellData, so
        // each cell can see the sliders of all cards, not just its own.
        val sliders = cards.map { it.external ?: "" }
        val columns = config.widget.columnCount
        val padding = config.widget.padding
        // This one converted value sets both the gaps between cards in a row and the amount
        // subtracted in the width calculation, so the cards and gaps together fill the padded row.
        val spacer = MenuUtils.quarterStepToDp(config.cell.spacer)
        val headerSpacer = config.widgetTitle.spacer
        val hasHeader =
            config.widgetTitle.text.isNotEmpty() || config.widgetTitle.icon.isActive

        // Satır genişliği hesapla
        var fixedRowRatio: Dp = MenuUtils.minScreenFractionToDp(1f)
        // With one column a card gets the full minimum screen width. Otherwise width = (minimum
        // screen width − left padding − right padding − (columns − 1) spacers) / columns, e.g. (360 − 16 − 16
        // − 8) / 2 = 160 dp.
        if (columns > 1) {
            fixedRowRatio =
                (MenuUtils.minScreenFractionToDp(1f)
                        - MenuUtils.quarterStepToDp(padding.left)
                        - MenuUtils.quarterStepToDp(padding.right)
                        - spacer * (columns - 1)).div(columns)
        }

        // Başlık
        MenuUtils.addConditionalSection(
            scope,
            false,
            cellContent = {
                HeaderSpacer(
                    config,
                    hasHeader,
                    headerSpacer,
                    padding)(currentComposer, 0)
            }
        )

        // chunked needs columns of at least 1. For example, 5 cards in 2 columns give the rows
        // [0,1], [2,3] and [4], so the last row can be shorter.
        cards.chunked(columns).forEachIndexed { rowIndex, rowItems ->
            selectedIndex++
            scope.item {
                Row(
                    modifier = MenuUtils.applyPadding(Modifier.fillMaxWidth(1f), padding),
                    horizontalArrangement = Arrangement.spacedBy(spacer),
                ) {
                    for (i in 0 until columns) {
                        val item = rowItems.getOrNull(i)
                        // Empty slots in a short last row draw nothing, so the remaining card
                        // keeps its fixed width instead of stretching.
                        if (item != null) {
                            Box(modifier = Modifier.width(fixedRowRatio)) {
                                // The index is the card's position in `cards`. For example, with 2
                                // columns, row 2 and column 1 give 2 * 2 + 1 = 5.
                                cardContent(CellData(config, rowIndex * columns + i, sliders, item))
                            }
                        }
                    }
                }
            }
        }

        selectedIndex++
        scope.item {
            FooterSpacer(config = config)
        }
    }
}
