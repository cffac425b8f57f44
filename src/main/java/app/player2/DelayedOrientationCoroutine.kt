package app.player2

import com.brivotor.core.App
import kotlinx.coroutines.delay

class DelayedOrientationCoroutine {
    suspend fun invokeSuspend() {
        // Waits one second first. It runs in the player's view model scope, so leaving the screen
        // doesn't cancel it.
        delay(1000)
        // Let the sensor choose the orientation again
        App.activity.requestedOrientation = 10
    }

}
