package com.brivotor.core.service

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.NetworkModule
import app.menu2.PlayerServiceBinder
import app.player2.PodcastPlayerItem
import app.podcast.getState
import app.podcast.stateHolder
import com.brivotor.core.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J12: the podcast service bound as the main screen binds it, its notification, and the buttons' receiver. */
@RunWith(RobolectricTestRunner::class)
class PodcastPlaybackTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val Notification.title get() = extras.getString(Notification.EXTRA_TITLE)

    @Test
    fun boundServiceShowsTheEpisodeAndTheNotificationButtonsDriveTheController() {
        val controller = (app.generatedComponent() as NetworkModule).podcastPlayerControllerProvider.get()
        val service = Robolectric.buildService(PodcastPlayerService::class.java).create().get()
        val name = ComponentName(app, PodcastPlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent()))
        // As PodcastServiceBindingEffect binds it once a playlist is set.
        val binder = PlayerServiceBinder(app, controller)
        controller.serviceHolder = binder
        app.bindService(Intent(app, PodcastPlayerService::class.java), binder.connection, Context.BIND_AUTO_CREATE)
        idle()
        assertSame(controller, service.playbackController)
        assertTrue(service.wifiLock!!.isHeld)

        val items = (1..3).map { PodcastPlayerItem("Episode $it", "Gündem", "", "file:///podcast/$it.mp3") }
        stateHolder.value = getState().copy(playlist = items, currentMediaIndex = 2)
        controller.updateNotification()
        idle()
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals(555, shadowOf(service).lastForegroundNotificationId)
        assertEquals("Episode 3", shown.title)
        assertEquals(4, shown.actions.size)

        // The buttons of the notification shown last (each rebuild cancels the previous close intent).
        fun press(button: Int) { shadowOf(service).lastForegroundNotification.actions[button].actionIntent.send(); idle() }
        // Next wraps from the last episode to the first, previous from the first to the last.
        press(2)
        assertEquals(0, getState().currentMediaIndex)
        assertEquals("Episode 1", shadowOf(service).lastForegroundNotification.title)
        press(0)
        assertEquals(2, getState().currentMediaIndex)

        controller.player.pause()
        press(1)
        assertTrue(controller.player.playWhenReady)

        // Close drops the playlist and the foreground notification; later skips find nothing to do.
        val next = shadowOf(service).lastForegroundNotification.actions[2].actionIntent
        press(3)
        assertNull(getState().playlist)
        assertTrue(shadowOf(service).isForegroundStopped)
        next.send(); idle()
        assertEquals(2, getState().currentMediaIndex)
    }
}
