/*
 * Turns a reminder alarm broadcast into either a system notification or an in-app push event. The
 * intent's extras give the title, image, id and an "external" value, which is passed on to
 * MainActivity through a PendingIntent and into a PushPayload. The "broadcast_reminder" channel is
 * ensured first. Without notification permission the receiver only asks for it and stops.
 * Otherwise the process's importance picks the path, and the stored reminder with that id is
 * removed at the end.
 */
package com.brivotor.core.receiver

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.di.AppState
import app.R
import com.brivotor.core.App
import com.brivotor.core.MainActivity
import com.brivotor.core.util.removeReminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import push.PushPayload
import kotlin.random.Random

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, oldIntent: Intent) {
        val title = oldIntent.getStringExtra("SHOW_TITLE") ?: ""
        // Without SHOW_ID a random integer string is used, and that string is the id later given
        // to removeReminder.
        val id = oldIntent.getStringExtra("SHOW_ID") ?: Random.nextInt().toString()

        val image = oldIntent.getStringExtra("SHOW_IMAGE") ?: ""
        val ex = oldIntent.getStringExtra("external") ?: ""


        val pn = Intent(context, MainActivity::class.java)
        pn.putExtra("external", ex)
        pn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // A new random id for each broadcast means a later reminder is posted beside earlier ones
        // instead of replacing them.
        val notificationId = Random.nextInt()
        val mNotificationManager = NotificationManagerCompat.from(context)
        // Each reminder uses its notification id as request code; FLAG_IMMUTABLE sets the mutability that
        // Android 12+ requires.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, pn,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val mBuilder = NotificationCompat.Builder(context, "broadcast_reminder").apply {
            setSmallIcon(R.drawable.ic_stat_name)
            setContentTitle("Hatırlatma")
            setContentText("$title Atv'de Başlıyor!")
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setAutoCancel(true)
            setContentIntent(pendingIntent)
        }
        val notification = mBuilder.build()

        // Android 8+ only shows notifications posted to an existing channel, and this id must
        // match the one given to the builder above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel("broadcast_reminder", "broadcast_reminder", importance)
            notificationChannel.description = "Reminder Demo"
            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        // When permission is not granted, Android 13+ requests it through the shared launcher if
        // one is set. The method then returns in every case, so nothing is shown and
        // removeReminder is skipped, which leaves the reminder stored.
        if (ContextCompat.checkSelfPermission(App.getAppContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppState.notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            return
        }

        val content = "${title} Atv'de Başlıyor!"

        val pushPayload = PushPayload(title, content, image, ex, 4)

        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        // In the background a system notification is shown; in the foreground the reminder goes to the in-app flow.
        if (appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
        ) {
            mNotificationManager.notify(notificationId, notification)
        } else {
            // The coroutine runs in a fresh scope on the main thread, so onReceive returns without
            // waiting for the payload to be emitted.
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) { ReminderCoroutine(pushPayload).run() }
        }

        // Reached after either display path, so a delivered reminder is removed whichever way it
        // was shown.
        removeReminder(id)
    }
}
