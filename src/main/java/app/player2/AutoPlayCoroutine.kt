/*
 * Resumes the player when an interstitial is not showing. If one is shown, it stops and unmutes
 * the player instead and returns. Otherwise it plays when wasPlaying is set, and turns a PAUSED
 * state into PLAYING after calling pauseAd(false).
 */
package app.player2

import ads2.InterstitialState

class AutoPlayCoroutine(private val playerHolder: ConfigState) {
    fun run() {
        if (InterstitialState.interstitialShown.value as Boolean) {
            playerHolder.stop()
            playerHolder.setMuted(false)
            return
        }
        if (playerHolder.wasPlaying) {
            val jWPlayer = playerHolder.player
            if (jWPlayer != null) {
                jWPlayer.play()
            }
        }
        if (playerHolder.currentState() == ConfigState.PlayerState2.PAUSED) {
            val jWPlayer2 = playerHolder.player
            if (jWPlayer2 != null) {
                jWPlayer2.pauseAd(false)
            }
            playerHolder.setState(ConfigState.PlayerState2.PLAYING)
        }
    }
}
