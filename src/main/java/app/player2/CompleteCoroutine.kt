/*
 * After a one-second suspend, forces the shared control bar visible.
 */
package app.player2

import kotlinx.coroutines.delay

suspend fun CompleteCoroutine() {
    delay(1000)
    PlayerStates.controlBarVisible.value = true
}
