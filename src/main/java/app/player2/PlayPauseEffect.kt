/*
 * Pauses the controller's playback while screenVisible is true, and calls play on its player once
 * it is false.
 */
package app.player2

internal class PlayPauseEffect(
    private val controller: DaionPlayerViewModel
) {
    suspend operator fun invoke() {
        val isVisible = screenVisible.value

        if (isVisible) {
            controller.pausePlayback()
        } else {
            controller.player.play()
        }
    }
}
