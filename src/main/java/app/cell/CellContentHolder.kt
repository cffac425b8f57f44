/*
 * Builds a cell's main layout: a Box with the date section underneath and, aligned on top of it, a
 * padded column with a translucent gradient, the title container and the title section. Title
 * visibility and the gradient's end colour are both worked out on each composition from the cell's
 * config and card data, and when the title is hidden or gradient is off, both gradient stops are
 * the same value.
 */
package app.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.cellmodel.CellData
import components.TitleContainer
import kotlin.jvm.internal.Ref
import app.menu2.MenuUtils

object CellContentHolder {
    val cellContent: @Composable (CellData) -> Unit =
        { cell ->
            val config = cell.config
            val isTitleVisible = Ref.BooleanRef()
            if (config.title.isActive && !cell.cardData.title.isNullOrEmpty()) {
                // With checkShowTitle off the title always shows; with it on, a null showTitle
                // also counts as shown. For example, isActive, title "Live", checkShowTitle true
                // and showTitle null give visible true.
                val showTitle = if (cell.config.title.checkShowTitle) cell.cardData.showTitle else true
                // Reached only for an active, non-empty title; otherwise the ref keeps its default
                // false.
                isTitleVisible.element = showTitle ?: true
            }
            val titleColor = if (config.title.gradient && isTitleVisible.element) d2.u_2.b else d2.u_2.j
            Box(
                modifier = androidx.compose.foundation.layout.f_2.e(1.0f, Modifier),
                contentAlignment = w1.c_2.a_2.a
            ) {
                // Placed first in the Box, so the column below is drawn over it.
                dateSection(cell)
                // Gradient backdrop under the title block
                Column(
                    modifier = MenuUtils.applyPadding(Modifier, config.image.padding)
                        .background(d2.p_2.a_2.a(o2.c_2.x(arrayOf(d2.u_2.j, titleColor))), alpha = 0.75f)
                        .align(w1.c_2.a_2.g)
                        .padding(MenuUtils.minPercentToDp(2f)),
                    verticalArrangement = j0.b_2.k(MenuUtils.minPercentToDp(1.5f), w1.c_2.a_2.k),
                    horizontalAlignment = w1.c_2.a_2.m
                ) {
                    val titleState = remember { mutableIntStateOf(0) }
                    TitleContainer(content = CellTitleContent(isTitleVisible, config, cell, titleState))
                    titleSection(cell)
                }
            }
        }
}
