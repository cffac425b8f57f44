/*
 * Decides which days and years a Material 3 date picker lets the user pick: either everything up
 * to a limit, or everything from a limit up to now.
 */
package app.menu2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Calendar
import java.util.concurrent.TimeUnit

@OptIn(ExperimentalMaterial3Api::class)
class DateRangeValidator(
    private val restrictToPast: Boolean,
    private val limitMillis: Long,
) : SelectableDates {

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // The picker's UTC millis are shifted back by three hours before comparing.
        val adjustedTime = utcTimeMillis - TimeUnit.HOURS.toMillis(3)
        // When restrictToPast is false, the window is closed at both ends, from limitMillis up to
        // the current clock time.
        return if (restrictToPast) {
            adjustedTime <= limitMillis
        } else {
            adjustedTime >= limitMillis && adjustedTime <= System.currentTimeMillis()
        }
    }

    override fun isSelectableYear(year: Int): Boolean {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        return year <= currentYear
    }
}
