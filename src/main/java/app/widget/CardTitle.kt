/*
 * Draws a cell's card title as a full-width, theme-aware column holding one clickable Text.
 * Background colors come from the widget section of the cell config. Color, size, font, line
 * height and line limit come from its title section, and the text itself comes from the card data.
 * The font size passes through minuteToDp and then spToTextUnit, and that same converted size also
 * sets the line height.
 */
package app.widget

import app.menu2.themeBackground
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.v0_2
import com.brivotor.core.domain.cellmodel.CellData
import ui.titleColor as configColor
import app.menu2.MenuUtils
import app.item.ClickHandler
import app.ui.typography.FontUtils

/**
 * Renders the card title text of a cell.
 * Uses cell.title for text color/font and cell.widget for the background.
 */
object CardTitle {

    /**
     * Needs a composable context; cellData supplies both the style config and the title text
     * shown.
     */
    @Composable
    fun render(cellData: CellData) {
        val cell = cellData.config

        // The dark or light widget color is chosen by theme and fills the full width, so the
        // colored band spans the whole cell behind the title.
        val bgModifier = MenuUtils.themeAwareBackground(
            Modifier.fillMaxWidth(),
            cell.widget.bgColorDark,
            cell.widget.bgColorLight,
        )

        Column(
            modifier = bgModifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Click action for the title, kept across recompositions of the same cell
            val onTitleClick = remember(cellData) { { ClickHandler(cell, 4, cellData, null)() } }
            // A null title renders as an empty string, and text past cell.title.maxLines is cut
            // with an ellipsis. The modifier adds end padding of 2 percent converted to dp and
            // aligns the text to the start, even though the column centers its children
            // horizontally. That modifier is passed together with the click lambda to v0_2.z.
            Text(
                text = cellData.cardData.title ?: "",
                modifier = v0_2.z(
                    Modifier
                        .padding(end = MenuUtils.percentToDp(2f))
                        .background(Color.Transparent, RectangleShape)
                        .align(Alignment.Start),
                    onTitleClick,
                ),
                color = configColor(cell, cell.title.fontColorDark),
                fontSize = MenuUtils.spToTextUnit(MenuUtils.minuteToDp(cell.title.fontSize)),
                fontFamily = FontUtils.toFontWeight(cell.title.fontType),
                lineHeight = MenuUtils.toLineHeight(
                    MenuUtils.spToTextUnit(MenuUtils.minuteToDp(cell.title.fontSize))
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = cell.title.maxLines,
            )
        }
    }
}
