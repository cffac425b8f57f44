/*
 * Syncs one ConfigState with the selected session: a null or different sessionId removes its
 * lifecycle observer, releases it and shows the control bar, while a match adds the observer and
 * publishes it as sliderConfig.
 */
package app.player2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.ui.content.sliderConfig
import com.brivotor.core.App
import com.brivotor.core.util.isPipModeActive

suspend fun SetupPlayerCoroutine(configState: ConfigState, lifecycle: Lifecycle?, sessionId: Int?) {
    val lifecycleObserver = configState.lifecycleObserver
    if (sessionId == null || configState.sessionId != sessionId) {
        if (configState.isAttached && lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver)
        }
        configState.release()
        PlayerStates.controlBarVisible.value = true
    } else {
        if (configState.isAttached && lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver)
        }
        sliderConfig = configState
        // Registers the activity for picture-in-picture only when PiP is on, the player is neither
        // playing nor paused and the config isn't attached.
        if (isPipModeActive() && configState.playbackState() != ConfigState.PlayerState2.PLAYING && configState.playbackState() != ConfigState.PlayerState2.PAUSED && !configState.isAttached) {
            configState.player?.apply {
                registerActivityForPip(App.activity as AppCompatActivity, (App.activity as AppCompatActivity).supportActionBar)
                configState.pipRegistered = true
            }
        }
    }
}
