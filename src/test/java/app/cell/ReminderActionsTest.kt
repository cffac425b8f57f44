/*
 * Exercises the TV reminder flow under Robolectric. CancelReminderAction plays the bell and
 * ScheduleReminderAction the dialog's OK; both share the asking and reminded states and one Ref to
 * the cell. Results are read from three places: the shadow AlarmManager for the next alarm,
 * getReminderList for the kept reminders, and the shadow application for started activities. The
 * first test runs set, cancel and refused permission in order on one pair of actions, so each step
 * relies on the state the step before left. The other tests cover a show time that cannot be
 * parsed, and AlarmReceiver's notifications.
 */
package app.cell

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.menu2.AlarmScheduler
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.receiver.AlarmReceiver
import com.brivotor.core.util.getReminderList
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The TV reminder (J21): the bell asks, OK sets an exact alarm 15 minutes before the show's Istanbul time and keeps
 * the reminder, and the bell then cancels both; without the exact-alarm permission the settings open instead.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderActionsTest {

    private val context = ApplicationProvider.getApplicationContext<App>()
    /**
     * A getter, so each read takes the shadow of the same AlarmManager at that moment.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Test
    fun okSetsTheAlarmBeforeTheShowAndTheBellCancelsIt() {
        // This is static shadow state; with it true, OK schedules an alarm instead of opening the
        // settings. It is switched off again further down.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val show = CellData(cardData = CardData(id = "7001", title = "Evening news", dateTime = "2030-01-01T20:00:00"))
        val reminded = mutableStateOf(false)
        val asking = mutableStateOf(false)
        // The Ref starts with no element and both actions share it, while only the bell is handed
        // show itself, so the bell runs before OK here.
        val cell = Ref.ObjectRef<CellData>()
        // As ReminderToggleContent and the cell's dialog pass them.
        val bell = CancelReminderAction(asking, reminded, cell, show, AlarmScheduler(context), "cancelled")
        val ok = ScheduleReminderAction(AlarmScheduler(context), cell, reminded, "set", asking)
        // With no reminder set yet, the bell only opens the question: asking turns true and
        // nothing is cancelled.
        bell()
        assertTrue(asking.value)
        ok()
        // Worked numbers: the show is 20:00 in Istanbul, so the alarm is expected at 19:45 there,
        // 15 * 60 * 1000 = 900000 ms earlier.
        val start = LocalDateTime.parse("2030-01-01T20:00:00").atZone(ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        assertEquals(start - 15 * 60 * 1000, alarms.peekNextScheduledAlarm()?.triggerAtTime)
        assertEquals(listOf("7001"), getReminderList().map { it.id })
        assertTrue(reminded.value && !asking.value)

        // Now reminded is true, so the same bell cancels: no alarm remains, the list is empty and
        // the bell is unlit.
        bell()
        assertNull(alarms.peekNextScheduledAlarm())
        assertTrue(getReminderList().isEmpty())
        assertFalse(reminded.value)

        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // OK without the permission schedules nothing and starts the exact-alarm settings screen
        // instead; reminded stays false from the cancel above.
        ok()
        assertNull(alarms.peekNextScheduledAlarm())
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(context).nextStartedActivity?.action)
        assertTrue("no reminder kept, the bell not lit", getReminderList().isEmpty() && !reminded.value)
    }

    @Test
    fun anUnreadableShowTimeSetsNoAlarmAndKeepsNoReminder() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val cell = Ref.ObjectRef<CellData>()
        // "tonight" is no date-time, so the action must set nothing at all.
        cell.element = CellData(cardData = CardData(id = "7002", title = "Night news", dateTime = "tonight"))
        val reminded = mutableStateOf(false)
        // asking is passed as true, as when the dialog is open.
        ScheduleReminderAction(AlarmScheduler(context), cell, reminded, "set", mutableStateOf(true))()
        // The first commit fell back to now and set the alarm 15 minutes in the past.
        assertNull(alarms.peekNextScheduledAlarm())
        assertTrue(getReminderList().isEmpty())
        assertFalse(reminded.value)
    }

    /** Two reminders' alarms with the app in the background: each notification opens its own show's link. */
    @Test
    fun eachReminderNotificationOpensItsOwnLink() {
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The app's own process is reported as cached, so AlarmReceiver sees the app as not shown.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = context.packageName
            pid = android.os.Process.myPid()
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        listOf("news://1002", "news://1004").forEach {
            // The same string serves as title, id and external link, so the two intents differ
            // only by show. If both notifications shared one PendingIntent, both would carry the
            // same extra and the set would hold one entry.
            AlarmReceiver().onReceive(context, Intent().putExtra("SHOW_TITLE", it).putExtra("SHOW_ID", it).putExtra("external", it))
        }
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(2, notifications.size)
        assertEquals(setOf("news://1002", "news://1004"),
            notifications.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("external") }.toSet())
    }
}
