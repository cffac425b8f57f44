package app.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.menu2.MenuUtils
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Data

/**
 * The cells of a vertical list widget: one lazy item per row of columnCount cells, on the widget's
 * background inside its side padding, the cell spacer between cells and below each row. Each cell
 * gets its position and the widget's external links, as a slider opened from it needs them.
 */
fun LazyListScope.sourceCardPagerContent(data: Data, cards: List<CardData>, content: @Composable (CellData) -> Unit) {
    val config = data.config ?: return
    val externals = cards.map { it.external ?: "" }
    val columns = config.widget.columnCount.coerceAtLeast(1)
    val spacer = MenuUtils.quarterStepToDp(config.cell.spacer)
    cards.chunked(columns).forEachIndexed { row, rowCards ->
        item {
            Row(
                modifier = MenuUtils.themeAwareBackground(Modifier.fillMaxWidth(), config.widget.bgColorDark, config.widget.bgColorLight)
                    .padding(
                        start = MenuUtils.quarterStepToDp(config.widget.padding.left),
                        end = MenuUtils.quarterStepToDp(config.widget.padding.right),
                        bottom = spacer
                    ),
                horizontalArrangement = Arrangement.spacedBy(spacer)
            ) {
                rowCards.forEachIndexed { column, card ->
                    content(CellData(config, row * columns + column, externals, card))
                }
            }
        }
    }
}
