/*
 * Builds a broadcast PendingIntent aimed at AlarmReceiver that carries a show's title, id and
 * image, plus an external value made from the selected config with "livestream" appended.
 */
package app.menu2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.brivotor.core.receiver.AlarmReceiver
import app.config.ConfigKey

class AlarmScheduler(private val context: Context) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun createPendingIntent(title: String, id: String, image: String): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("SHOW_TITLE", title)
            putExtra("SHOW_ID", id)
            putExtra("SHOW_IMAGE", image)
            putExtra("external", ConfigKey.SELECTED.get() + "livestream")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return PendingIntent.getBroadcast(
            context,
            id.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

}
