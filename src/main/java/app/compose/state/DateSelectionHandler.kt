package app.compose.state

import alerts.Alerts
import androidx.compose.runtime.MutableState
import com.brivotor.core.util.showToast as showAlert
import i1.q4_2
import app.menu2.DateFormats
import java.util.Date

// Stores the picked date (or the initial one) in the date display fields and closes the dialog; alerts when nothing is picked.
 internal class DateSelectionHandler(
    @JvmField val datePickerState: q4_2,
    @JvmField val state: SearchViewModel2,
    @JvmField val initialMillis: Long,
    @JvmField val dialogVisible:MutableState<Boolean>
) : Function1<Long?, Unit> {

    /**
     * The argument is ignored. Both fields are filled from datePickerState.selectedDateMillis.
     */
    override fun invoke(it: Long?) {

        if (datePickerState.selectedDateMillis != null) {
            // Both fields receive the same date despite their names, one in display format and one
            // through formatDate.
            state.todayDateDisplay.value= DateFormats.longDateFormat.format(datePickerState.selectedDateMillis?.let { selectedDateMillis -> Date(selectedDateMillis) }
                    ?: Date(initialMillis))

            state.yesterdayDateDisplay.value = DateFormats.formatDate(datePickerState.selectedDateMillis?.let { selectedDateMillis -> Date(selectedDateMillis) }
                ?: Date(initialMillis))
            // The dialog closes only on success. A null selection shows the alert and leaves it
            // open.
            dialogVisible.value = false
        } else {
            showAlert(Alerts.missingSelection)
        }

    }
}
