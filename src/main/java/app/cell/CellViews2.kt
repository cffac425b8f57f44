/*
 * Draws a cell inside drawContainer as an image section stacked above an inner padded column that
 * holds the title and the date. renderCell and renderCellAlt use the same padding and spacing and
 * differ only in whether the title or the date comes first. Side padding follows the image's own
 * left and right padding when it is positive and otherwise falls back to a 4f min-percent inset.
 */
package app.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu2.MenuUtils
import com.brivotor.core.domain.cellmodel.CellData

object CellViews2 {

    @JvmStatic @Composable
    fun renderCell(data: CellData){
        drawContainer(data) { cellData ->
            val config = data.config
            Column {
                imageSection(
                    data = cellData
                )

                // With padding.left = 3 this gives quarterStepToDp(3), while 0 or any negative
                // value falls through to minPercentToDp(4f).
                val paddingStart = when {
                    config.image.padding.left > 0 -> MenuUtils.quarterStepToDp(config.image.padding.left)
                    else -> MenuUtils.minPercentToDp(4f)
                }
                // The top inset is driven by the image's bottom padding, not its top padding: a
                // positive bottom padding drops the text's top inset to 0.dp.
                val paddingTop=
                    when{
                        config.image.padding.bottom > 0 -> 0.dp
                        else -> MenuUtils.minPercentToDp(4f)
                    }

                val paddingEnd = when {
                    config.image.padding.right > 0 -> MenuUtils.quarterStepToDp(config.image.padding.right)
                    else -> MenuUtils.minPercentToDp(4f)
                }

                // The bottom inset is always the 4f min-percent value, whatever the image padding,
                // and the children are separated by a 2f min-percent gap.
                Column(
                    modifier =
                        Modifier.padding(start = paddingStart,
                            top = paddingTop,
                            end = paddingEnd,
                            bottom = MenuUtils.minPercentToDp(4f)
                        ),
                    verticalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(2f))
                ){
                    // Title above date here; renderCellAlt reverses this order.
                    titleSection(cellData)
                    dateSection(cellData)
                }
            }

        }
    }



    @Composable
    fun renderCellAlt(data: CellData) {
        drawContainer(data) { cellData ->
            val config = data.config
            Column {
                imageSection(cellData)

                val paddingStart = when {
                    config.image.padding.left > 0 -> MenuUtils.quarterStepToDp(config.image.padding.left)
                    else -> MenuUtils.minPercentToDp(4f)
                }
                val paddingTop=
                    when{
                        config.image.padding.bottom > 0 -> 0.dp
                        else -> MenuUtils.minPercentToDp(4f)
                    }

                val paddingEnd = when {
                    config.image.padding.right > 0 -> MenuUtils.quarterStepToDp(config.image.padding.right)
                    else -> MenuUtils.minPercentToDp(4f)
                }
                Column(
                    modifier =
                        Modifier.padding(
                            start = paddingStart,
                            top = paddingTop,
                            end = paddingEnd,
                            bottom = MenuUtils.minPercentToDp(4f)
                        ),
                    verticalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(2f))
                ){

                    // Date above title, the only layout difference from renderCell.
                    dateSection(cellData)
                    titleSection(cellData)
                }
            }
        }
    }

}
