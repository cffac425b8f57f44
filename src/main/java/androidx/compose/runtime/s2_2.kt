package androidx.compose.runtime

import androidx.compose.ui.geometry.Offset
import app.player2.ConfigState
import com.brivotor.core.App

/**
 * Tap callbacks that capture the player state, the kind picking which. Kind 3, a tap on the dimmed
 * background around the popup player, stops the player and leaves the popup.
 */
class s2_2(private val playerState: ConfigState, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        playerState.stop()
        App.instance.router.popBackStack()
    }
}
