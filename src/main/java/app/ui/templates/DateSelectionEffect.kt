/*
 * Logs a select_date analytics event that names the current route's title as the category and the
 * start date of the selected menu stream entry, reformatted from ISO form.
 */
package app.ui.templates

import androidx.compose.runtime.MutableIntState
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.trackAnalyticsEvent
import com.brivotor.core.util.getRouteTitle
import app.di.AppState
import app.menu2.DateFormats

internal suspend fun DateSelectionEffect(dateIndexState: MutableIntState, data: Data) {
    val categoryName = getRouteTitle(AppState.currentRoute())
    val params = "category_name" to categoryName
    // Throws if menuStream is null or if the stored index is outside it.
    val startDate = data.menuStream!![dateIndexState.intValue].startDate
    // An unparsable start date is reported as an empty selection
    val selectedDate = try {
        val date = DateFormats.isoFormat.parse(startDate)
        if (date != null) {
            DateFormats.dateFormat.format(date)
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }

    trackAnalyticsEvent(
        "select_date",
        mapOf(params, "selected_date" to selectedDate)
    )
}
