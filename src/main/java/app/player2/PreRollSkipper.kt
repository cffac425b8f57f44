/*
 * Waits ten seconds, then, if the player is still idle, a pre-roll break or the placeholder is
 * present and doubleState is zero, rebuilds the IMA schedule from the stored breaks in offset
 * order, applies it and starts playback.
 */
package app.player2

import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig
import com.jwplayer.pub.api.configuration.ads.ima.ImaVmapAdvertisingConfig
import kotlinx.coroutines.delay
import app.menu2.Dimens

class PreRollSkipper(
    private val state: ConfigState,
) {
    suspend fun run() {
        delay(10_000L)
        if (state.playerState() != ConfigState.PlayerState2.IDLE)
            return

        val rawBreaks = state.adBreaks
        val hasPreRoll = rawBreaks.any { it.offset == "pre" }

        // Either a pre-roll break or a visible placeholder is enough to go on.
        if (!hasPreRoll && !Dimens.isPlaceholderVisible)
            return

        if (state.doubleState.doubleValue == 0.0) {
            rawBreaks.sortWith(compareBy { it.offset })
            state.imaConfig = ImaAdvertisingConfig.Builder()
                .schedule(rawBreaks)
                .build()
            state.vmapConfig = ImaVmapAdvertisingConfig.Builder().build()
            state.applyAdConfig()
            state.player?.play()
        }
    }
}
