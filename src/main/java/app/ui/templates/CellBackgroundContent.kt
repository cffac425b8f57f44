/*
 * Draws a full-width card whose background and container colour both come from the cell's dark and
 * light colours, with CellContent inside it.
 */
package app.ui.templates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor
import app.menu2.dpToPx
import app.menu2.themeAwareBackground

@Composable
private fun CellBackgroundContent(config: Config) {
    Card(
        modifier = themeAwareBackground(
            Modifier.fillMaxWidth(),
            config.cell.bgColorDark,
            config.cell.bgColorLight
        ),
        shape = RoundedCornerShape(1.0f.dpToPx()),
        colors = CardDefaults.cardColors(
            containerColor = getThemeColor(config.cell.bgColorDark, config.cell.bgColorLight)
        ),
        content = { CellContent(config) }
    )
}
