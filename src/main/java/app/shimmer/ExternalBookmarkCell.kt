/*
 * Shows a bookmark icon for a cell that carries external text, and opens a popup with that text
 * when the icon is tapped. The expanded flag is created here and handed to the popup, which closes
 * itself by setting the flag back to false.
 */
package app.shimmer

import app.shimmer.Surface as ContentContainer
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.cellmodel.CellData
import app.di.DrawableIds
import app.screen.BaseViewModel
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors
import app.ui.typography.LocalAppFont
import app.ui.typography.Typography

@Composable
fun <T> ExternalBookmarkCell(cellData: CellData, viewModel: BaseViewModel<T>) {

    val theme: Typography = LocalAppFont.current
    val colors: AppColors = LocalAppColors.current

    val bookmarkContent = cellData.cardData.external

    // A null or empty external value draws nothing, not even the icon.
    if (bookmarkContent?.isNotEmpty() == true) {
        // Remembered only inside this branch, so if the text becomes empty the flag is dropped and
        // the popup starts closed the next time the text appears.
        val isExpanded = remember { mutableStateOf(false) }

        ContentContainer {
            Image(
                painter = painterResource(DrawableIds.svg_bookmark_agenda_selected),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 3.dp)
                    .size(9.dp, 15.dp)
                    .clickable { isExpanded.value = true }
            )

            if (isExpanded.value) {
                // Overrides only the primary color for the popup subtree and keeps the rest of the
                // current scheme.
                MaterialTheme(colorScheme = MaterialTheme.colorScheme.copy(primary = Color.DarkGray)) {
                    BookmarkPopupContent(isExpanded, bookmarkContent, viewModel, theme, colors)
                }
            }
        }

    }
}
