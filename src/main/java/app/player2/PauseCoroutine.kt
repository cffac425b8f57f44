/*
 * Forces the shared control bar visible; nothing is checked first.
 */
package app.player2

suspend fun PauseCoroutine() {
    PlayerStates.controlBarVisible.value = true
}
