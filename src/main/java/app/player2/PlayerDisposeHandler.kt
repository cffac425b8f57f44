package app.player2

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import com.brivotor.core.domain.model.Config

/**
 * Undoes what the player screen set up when it leaves composition: playback pauses unless the
 * widget lets it resume outside, and the screen-on flag is cleared again.
 */
class PlayerDisposeHandler(
    private val config: Config?,
    private val state: ConfigState,
    private val window: Window?
) : DisposableEffectResult {
    override fun dispose() {
        if (config?.widget?.isResumeOutside != true) {
            state.player?.pause()
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
