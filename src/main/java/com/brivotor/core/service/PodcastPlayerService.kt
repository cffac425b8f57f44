/*
 * Holds podcast playback pieces for clients that bind to it. onBind hands out a LocalBinder whose
 * service property returns this instance, so callers reach the notifier, controller and Wi-Fi lock
 * directly. onCreate builds the PlaybackNotifier and creates a full-mode Wi-Fi lock. onDestroy
 * stops playback through the notifier before the service is torn down.
 */
package com.brivotor.core.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.IBinder
import app.menu2.PlaybackNotifier
import app.menu2.PodcastPlayerController

class PodcastPlayerService : Service() {

    /**
     * Assigned in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: PlaybackNotifier
    var playbackController: PodcastPlayerController? = null
    var wifiLock: WifiManager.WifiLock? = null

    /**
     * LocalBinder - Service ve client arası binding için local binder sınıfı.
     */
    inner class LocalBinder : Binder() { val service: PodcastPlayerService get() = this@PodcastPlayerService }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onRebind(intent: Intent?) {}

    /**
     * Servis başlatıldığında çağrılır.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With START_NOT_STICKY, the system does not recreate the service for this start if its
        // process is killed.
        return START_NOT_STICKY
    }

    val binder = LocalBinder()

    /**
     * Servis oluşturulduğunda çağrılır.
     */
    override fun onCreate() {
        super.onCreate()

        notificationManager = PlaybackNotifier(this)

        val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The lock is only created here, and nothing in this class acquires or releases it.
        wifiLock = wifi.createWifiLock(WifiManager.WIFI_MODE_FULL, "mcScPAmpLock")
    }

    override fun onDestroy() {
        notificationManager.stopPlayback()
        super.onDestroy()
    }


}
