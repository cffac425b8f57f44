package app.compose.state

import alerts.Alerts
import androidx.compose.runtime.MutableState
import com.brivotor.core.util.showToast as showAlert
import i1.q4_2
import app.menu2.DateFormats
import java.util.Date

// Stores the picked date (or the initial one) in the search fields and closes the dialog; alerts when nothing is picked.
 internal class DateRangeSelectionHandler(
    @JvmField val datePickerState: q4_2,
    @JvmField val state: SearchViewModel2,
    @JvmField val initialMillis: Long,
    @JvmField val dialogVisible:MutableState<Boolean>
) : Function1<Long?, Unit> {

    /**
     * The argument is ignored. The date always comes from datePickerState.selectedDateMillis.
     */
    override fun invoke(it: Long?) {

        if (datePickerState.selectedDateMillis != null) {
            val str = DateFormats.longDateFormat.format(
                datePickerState.selectedDateMillis?.let { selectedDateMillis -> Date(selectedDateMillis) }
                    ?: Date(initialMillis)
            )

            // The same date is stored twice, once in display format for the field and once through
            // formatDate.
            state.todayDate.value = str
            state.todayDateDisplay.value = DateFormats.formatDate(datePickerState.selectedDateMillis?.let { selectedDateMillis -> Date(selectedDateMillis) }
                ?: Date(initialMillis))
            // The dialog closes only when a date is present. Otherwise it stays open behind the
            // alert.
            dialogVisible.value = false

        } else {
            showAlert(Alerts.missingSelection)
        }

    }
}
