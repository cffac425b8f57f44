/*
 * Lays out a cell footer as a column with the date section first and, below it, an inner column
 * that stacks the description above the title. The inner items are spaced by minPercentToDp(2f),
 * and the inner column's modifier takes minPercentToDp(4f) for three of its four float arguments.
 */
package app.cell

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.cellmodel.CellData
import app.menu2.MenuUtils

object CellFooterHolder {
    val footerContent: @Composable (CellData) -> Unit =
        { cell ->
            Column(
                verticalArrangement = j0.b_2.g,
                horizontalAlignment = w1.c_2.a_2.n
            ) {
                dateSection(cell)
                Column(
                    modifier = androidx.compose.foundation.layout.e_2.k(
                        Modifier,
                        MenuUtils.minPercentToDp(4f).value,
                        0.0f,
                        MenuUtils.minPercentToDp(4f).value,
                        MenuUtils.minPercentToDp(4f).value,
                        2
                    ),
                    verticalArrangement = j0.b_2.k(MenuUtils.minPercentToDp(2f), w1.c_2.a_2.k),
                    horizontalAlignment = w1.c_2.a_2.m
                ) {
                    // Description comes before the title; CellContentHolder shows a title but no
                    // description section.
                    descriptionSection(cell)
                    titleSection(cell)
                }
            }
        }
}
