/*
 * Handles one cell's reminder toggle: when neither shared flag is set it only records the cell as
 * chosen, and otherwise it cancels the cell's alarm and drops its saved reminder. The flags and
 * the Ref are shared with the composable that builds this action.
 */
package app.cell

import androidx.compose.runtime.MutableState
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.util.removeReminder
import com.brivotor.core.util.showToast
import com.brivotor.core.util.trackAnalyticsEvent
import kotlin.jvm.internal.Ref
import app.menu2.AlarmScheduler

class CancelReminderAction(
    val scheduledState: MutableState<Boolean>,
    val pendingState: MutableState<Boolean>,
    val cellRef: Ref.ObjectRef<CellData>,
    val cellData: CellData,
    val helper: AlarmScheduler,
    val key: String
) : () -> Unit {
    override fun invoke() {
        val alreadyActive = scheduledState.value || pendingState.value
        // Either flag being true counts as an existing reminder, so this branch only marks the
        // cell and raises scheduledState.
        if (!alreadyActive) {
            trackAnalyticsEvent("remind_me", emptyMap())
            cellRef.element = cellData
            scheduledState.value = true
        } else {
            val notificationTitle = cellData.cardData.title.orEmpty()
            val deepLinkUrl = cellData.cardData.id.orEmpty()
            val imageUrl = cellData.cardData.image.orEmpty()
            // Built from the same title, id and image fields that ScheduleReminderAction passes
            // when it sets the alarm.
            val pending = helper.createPendingIntent(notificationTitle, deepLinkUrl, imageUrl)
            helper.alarmManager.cancel(pending)
            pendingState.value = false
            showToast(key)
            removeReminder(cellRef.element.cardData.id.orEmpty())
        }
    }
}
