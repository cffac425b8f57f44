/*
 * Receives page indexes from a flow; for a non-negative index while this session's page is
 * current, scrolls the widget list to the top, then applies any pending seek if already playing,
 * or else starts playback.
 */
package app.player2

import com.jwplayer.pub.api.PlayerState
import kotlinx.coroutines.flow.FlowCollector
import ui.screen.builder.WidgetRenderer

class SetupPlayerCollector(private val configState: ConfigState) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        resumePlayback(value)
    }

    suspend fun resumePlayback(index: Int) {
        if (index <= -1) return
        // A null holder counts as page 0, so it passes only when sessionId is 0.
        if ((configState.holder?.currentPage ?: 0) != configState.sessionId) return

        WidgetRenderer.lazyListState?.scrollToItem(0, 0)

        val currentPlayState = configState.playState.value
        val playerInstance = configState.player
        if (currentPlayState == PlayerState.PLAYING) {
            if (PlayerStates.seekPosition.intValue > -1) {
                playerInstance?.seek(PlayerStates.seekPosition.intValue.toDouble())
            }
            PlayerStates.seekPosition.intValue = -1
        } else {
            playerInstance?.play()
        }
    }
}
