/*
 * Receives HMS push messages and either forwards them to the running app or posts a system
 * notification. onMessageReceived builds a PushPayload from the message's notification fields and
 * data map and attaches its link and id to a MainActivity intent. It then checks this process's
 * importance. Foreground or visible processes get the payload emitted on
 * PushFlows.onPayloadArrived, and the rest get a notification that opens MainActivity when tapped.
 * onNewToken forwards non-empty tokens on PushFlows.onTokenArrived.
 */
package com.brivotor.services

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.R
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.brivotor.core.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.random.Random
import push.PushFlows
import push.PushPayload

@SuppressLint("InlinedApi")
class PushService : HmsMessageService() {

    private val channelId = "my_channel"
    private val channelName = "Channel 1"
    private val scope = SupervisorJob()

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    @SuppressLint("RestrictedApi")
    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already on top it is reused, and activities above an existing
        // instance are cleared, rather than a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val payload = message?.notification
        val data = message?.dataOfMap

        // The id comes from data "pid" when present, else from the message id, and is 0 if either
        // is null; for example, pid "42" gives 42L. The data "img" entry wins over the
        // notification's image URL, and the deep link is data "external" or "".
        val pushPayload = PushPayload(
            payload = if (data?.containsKey("pid") == true) data["pid"]?.toLong() ?: 0L else message?.messageId?.toLong() ?: 0L,
            title = payload?.title.orEmpty(),
            content = payload?.body.orEmpty(),
            image = if (data?.containsKey("img") == true) data["img"].toString() else payload?.imageUrl?.toString().orEmpty(),
            deepLink = if (data?.containsKey("external") == true) data["external"] else "",
        )

        // Opened from the notification, the start opens the pushed link (external) and reports its id (pid).
        intent.putExtra("external", pushPayload.deepLink).putExtra("pid", pushPayload.payload.toString())

        val n = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The random value serves as both the notification id and the PendingIntent request code.
        // Separate notifications thus get separate pending intents, so one cannot overwrite
        // another's extras.
        val notificationId = Random.nextInt()

        /**
         * Android 8.0 ve sonrası için bildirim kanal ayarlamaları
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound, and creating a channel with an
            // existing id reuses that channel.
            val channel = NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_LOW)
            n.createNotificationChannel(channel)
        }

        /**
         * Bildirim açıldığında gösterececek aktivite
         */
        val pendingIntent =
            PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)

        // The title and body are taken straight from the message's notification, and auto-cancel
        // removes the notification once it is tapped.
        val wnot = NotificationCompat.Builder(this@PushService, channelId)
            .setContentTitle(message?.notification?.title)
            .setContentText(message?.notification?.body)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // getMyMemoryState fills in the importance of this app's own process.
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)

        // Only a background process posts the system notification; a foreground or visible app
        // receives the payload in-app instead.
        when (appProcessInfo.importance) {
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE -> {
                CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                    // emit is a suspending call, so it runs in a coroutine launched on the main
                    // dispatcher.
                    PushFlows.onPayloadArrived.value.emit(pushPayload)
                }
            }

            else -> {
                n.notify(notificationId, wnot)
            }
        }
    }

    override fun onNewToken(token: String) {
        // Empty tokens are not forwarded, but the superclass is called either way.
        if (token.isNotEmpty()) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                PushFlows.onTokenArrived.value.emit(token)
            }
        }
        super.onNewToken(token)
    }
}
