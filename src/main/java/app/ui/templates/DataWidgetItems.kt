package app.ui.templates

import androidx.compose.foundation.lazy.LazyListScope
import com.brivotor.core.domain.model.Data

/**
 * The data widget's active info bars, one row item each, drawn by what the bar carries: exchange
 * rates, pray times or weather.
 */
fun LazyListScope.dataWidgetItems(data: Data) {
    data.infoBar.orEmpty().filter { it.isActive == true }.forEach { bar ->
        item {
            when {
                bar.exchange != null -> with(InfoBarItem(bar)) { invoke() }
                bar.prayTime != null -> InfoBarItem2(bar)
                bar.weather != null -> Weather(bar)
            }
        }
    }
}
