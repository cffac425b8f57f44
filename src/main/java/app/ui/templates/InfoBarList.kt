/*
 * Lays out the active info bars in one full-width row on the cell background, choosing a widget
 * for each bar by the payload it carries and placing separators between bars.
 */
package app.ui.templates

import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.InfoBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import app.arrangement.ArrangementSpacedBy
import app.livescore.HomeViewModel
import app.menu2.themeAwareBackground

@Composable
fun InfoBarList(config: Config, data: Data, onClick: HomeViewModel) {
    val arrangement = ArrangementSpacedBy(config)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .themeAwareBackground(config.cell.bgColorDark, config.cell.bgColorLight),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null infoBar list renders an empty row, and a null isActive counts as inactive.
        data.infoBar?.forEachIndexed { index, infoBar: InfoBar ->
            if (infoBar.isActive == true) {
                // The first non-null payload in this order wins, so a bar with both weather and
                // prayTime shows only the weather widget, and a bar with none of the three draws
                // nothing.
                when {
                    infoBar.weather != null -> InfoBarWeather(infoBar, onClick)
                    infoBar.prayTime != null -> PrayInfoBar(infoBar, onClick)
                    infoBar.cities != null -> CitiesWidget(infoBar, onClick)
                }

                // index counts inactive bars too. With three bars where the last is inactive, the
                // active bar at index 1 still gets a separator after it, and the bar at the last
                // index never gets one.
                if (infoBar.exchange == null && index < data.infoBar.size - 1) {
                    Separator()
                }
            }
        }
    }
}
