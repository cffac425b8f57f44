/*
 * Keeps the podcast player service binding in step with the shared playlist. With no playlist, it
 * unregisters the receiver, stops notification playback, unbinds and stops the player. With a
 * playlist but no binder yet, it creates a binder, binds the service and registers the receiver. A
 * non-null binder also marks the receiver as registered, so both branches must stay paired.
 */
package com.brivotor.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.brivotor.core.service.PodcastPlayerService
import player.playerState as state
import app.menu2.PlayerServiceBinder

@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun MainActivity.PodcastServiceBindingEffect() {
    if (state.playlist == null) {
        if (playerServiceBinder != null) {
            // Guarding on the binder avoids unregistering a receiver that was never registered,
            // which Android rejects with IllegalArgumentException.
            this.unregisterReceiver(audioPlayerReceiver)
            playerServiceBinder?.let { binder ->
                binder.service?.let { service -> service.notificationManager.stopPlayback() }
                binder.context.unbindService(binder.connection)
            }
        }
        playerServiceBinder = null
        playerController.player.stop()
    } else if (playerServiceBinder == null) {
        playerServiceBinder = PlayerServiceBinder(
            this, playerController
        )
        // The controller gets the same binder, so it can reach the service once the connection is
        // made.
        playerController.serviceHolder = playerServiceBinder
        playerServiceBinder?.let { binder ->
            binder.context.bindService(
                Intent(binder.context, PodcastPlayerService::class.java),
                binder.connection,
                Context.BIND_AUTO_CREATE
            )
        }
        // From API 33, receivers must declare an export flag. RECEIVER_EXPORTED lets broadcasts
        // from other apps reach this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(
                audioPlayerReceiver, IntentFilter("AudioPlayer"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            this.registerReceiver(audioPlayerReceiver, IntentFilter("AudioPlayer"))
        }
    }
}
