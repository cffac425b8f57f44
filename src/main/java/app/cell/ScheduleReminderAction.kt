package app.cell

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.safedk.android.utils.Logger
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.BroadcastReminder
import com.brivotor.core.util.getReminderList
import com.brivotor.core.util.showToast
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import app.menu2.AlarmScheduler
import app.menu2.DateFormats
import app.menu2.PreferenceStore

/**
 * Sets an exact alarm 15 minutes before the card's dateTime, appends the card to the saved
 * reminder list, then flips both states and shows a toast.
 */
class ScheduleReminderAction(
    val helper: AlarmScheduler,
    val cell: Ref.ObjectRef<CellData>,
    val scheduled: MutableState<Boolean>,
    val key: String,
    val unscheduled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val notificationTitle = cell.element.cardData.title.orEmpty()
        val dateTime = cell.element.cardData.dateTime.orEmpty()
        val deepLinkUrl = cell.element.cardData.id.orEmpty()
        val imageUrl = cell.element.cardData.image.orEmpty()

        // dateTime is read as Istanbul local time. Empty or unparseable input sets no reminder.
        val parsedTime: kotlin.Long = try {
            val timeZone = TimeZone.getTimeZone("Europe/Istanbul")
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", DateFormats.defaultLocale).apply {
                this.timeZone = timeZone
            }
            val date = sdf.parse(dateTime)
            date?.time ?: return
        } catch (e: java.lang.Exception) {
            return
        }
        // The alarm fires 15 minutes before the broadcast time
        val triggerTime = parsedTime - 15 * 60 * 1000

        val alarmManager = helper.alarmManager

        // On Android 12 and later, without exact-alarm permission the settings screen opens and no
        // alarm is set. The reminder is then not saved and the states do not flip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityWithLog(App.getInstance(), intent)
            return
        } else {
            val pending = helper.createPendingIntent(notificationTitle, deepLinkUrl, imageUrl)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pending)
        }

        val title = cell.element.cardData.title.orEmpty()
        val date = cell.element.cardData.dateTime.orEmpty()
        val id = cell.element.cardData.id.orEmpty()
        // Appends without checking for an entry with the same id. The whole list is re-serialized
        // to JSON and stored under one key.
        val reminderList = getReminderList().toMutableList()
        reminderList.add(BroadcastReminder(title, date, id = id))
        val updatedList = Gson().toJson(reminderList)
        try {
            PreferenceStore.putPreference("REMIND_ME_NOTIFICATION_LIST", updatedList, PreferenceStore.getPreferences())
        } catch (e: Exception) {
            // Saving the reminder list is best effort
        }

        // Runs only once an alarm has been set.
        scheduled.value = true
        showToast(key)
        unscheduled.value = false
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun startActivityWithLog(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
