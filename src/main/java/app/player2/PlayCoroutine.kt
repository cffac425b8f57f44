/*
 * Shows the shared bar when the player's bar is hidden or no player exists.
 */
package app.player2

suspend fun PlayCoroutine(configState: ConfigState) {
    PlayerStates.controlBarVisible.value = !(configState.player?.isControlBarVisible ?: false)
}
