/*
 * Maps broadcast actions from the podcast notification onto the shared player controller: toggle
 * play, skip back or forward, or stop.
 */
package com.brivotor.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.NetworkModule
import com.brivotor.core.App

/**
 * Handles the podcast notification's buttons: PLAY_PAUSE, PREVIOUS, NEXT and CLOSE.
 */
class PodcastPlayerNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The controller is looked up on each broadcast from App's generated component, viewed as
        // NetworkModule.
        val controller = (App.getInstance().generatedComponent() as NetworkModule).podcastPlayerControllerProvider.get()
        // Any other action, or none, does nothing; PLAY_PAUSE chooses its branch from the player's
        // isPlaying.
        when (intent.action) {
            "PLAY_PAUSE" -> if (controller.player.isPlaying) controller.player.pause() else controller.player.play()
            "PREVIOUS" -> controller.skipToPrevious()
            "NEXT" -> controller.skipToNext()
            "CLOSE" -> controller.stop()
        }
    }
}
