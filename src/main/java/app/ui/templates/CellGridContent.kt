/*
 * Renders one row of a card grid as a column with a themed background and separate start and end
 * padding. The row holds one fixed-width box per card. Each card is wrapped in a CellData that
 * carries the config, the card's flat grid position and the external list, and the CellData is
 * passed to the caller's cellContent lambda. A spacer is added below every row except the last.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config
import app.menu2.MenuUtils

/**
 * rows is the full card list and is only used to count the grid's rows, while cards holds just
 * this row's cards.
 */
class CellGridContent(
    private val rows: List<CardData>,
    private val rowIndex: Int,
    private val columnCount: Int,
    private val padding: Config.Padding,
    private val weight: Float,
    private val cards: List<CardData>,
    private val config: Config,
    private val externalList: ArrayList<Any>,
    private val itemWidth: () -> Float,
    private val cellContent: @Composable (CellData) -> Unit
) {

    @Composable
    fun Content() {
        // Left and right are converted separately, so the start and end insets can differ.
        val horizontalPadding = MenuUtils.quarterStepToDp(padding.left)
        val horizontalPaddingEnd = MenuUtils.quarterStepToDp(padding.right)

        Column(
            modifier = MenuUtils.themedBackground(
                Modifier,
                config.widget.bgColorDark,
                config.widget.bgColorLight,
            ).padding(
                start = horizontalPadding,
                end = horizontalPaddingEnd,
            )
        ) {
            // The same weight value sets both the gap between cards here and the spacer height
            // below, so column gaps and row gaps are equal.
            Row(
                horizontalArrangement = Arrangement.spacedBy(weight.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                cards.forEachIndexed { index, card ->
                    Box(
                        modifier = Modifier.width(itemWidth().dp),
                        propagateMinConstraints = true,
                    ) {
                        val cellData = CellData(cardData = card).apply {
                            this.config = config
                            // This gives the flat index across the whole grid. For example,
                            // rowIndex 2 with columnCount 3 at index 1 gives 7.
                            position = rowIndex * columnCount + index
                            this.externalList = externalList as List<String>
                        }
                        cellContent(cellData)
                    }
                }
            }

            // Son satır değilse satırın altına boşluk eklenir
            if (rows.chunked(columnCount).size != rowIndex + 1) {
                // chunked(columnCount) gives the row count. With 7 cards and 3 columns there are 3
                // chunks, so rows 0 and 1 get the spacer and row 2 does not. chunked throws if
                // columnCount is zero or negative.
                Spacer(Modifier.height(weight.dp))
            }
        }
    }
}
