/*
 * Lays out a cell card as a vertically centred row of an optional image section and a column
 * holding the title and description sections. A strokeWidth of null or false shows the image and
 * gives the column a start padding, while true hides the image and sets that padding to zero. The
 * department is copied into the card's description before descriptionSection runs, so that section
 * reads the department.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cell.descriptionSection
import app.cell.imageSection
import app.cell.titleSection
import app.menu2.minPercentToDp
import com.brivotor.core.domain.cellmodel.CellData

@Composable
fun CellCardContent(
    cellData: CellData,
    strokeWidth: Boolean?
) {
    var config = cellData.config
    var arg = cellData.cardData.department

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image section - only when strokeWidth is null or false
        if (strokeWidth == null || strokeWidth == false) {
            imageSection(cellData)
        }

        // Title section - padding modifier for alignment
        val modifier2 = if (strokeWidth == null || strokeWidth == false) {
            var image = config.image
            // Example: an image right padding of 4 gives a start padding of 0dp, and a right
            // padding of 0 gives minPercentToDp(3f).
            var arg4: Modifier = Modifier.padding(start = if (image.padding.right > 0) 0.dp else minPercentToDp(3f))
            arg4
        } else {
            Modifier.padding(start = 0.dp)
        }

        Column(
            modifier = modifier2,
            verticalArrangement = Arrangement.spacedBy(minPercentToDp(0f), Alignment.CenterVertically)
        ) {
            titleSection(cellData)

            var cardData = cellData.cardData
            // The assignment changes the shared cardData object itself, so the description stays
            // replaced after this composable returns.
            cardData.description = arg
            descriptionSection(cellData)
        }
    }
}
