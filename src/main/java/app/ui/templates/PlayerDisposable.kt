/*
 * Effect result that pauses the ConfigState player when its effect is disposed.
 */
package app.ui.templates

import androidx.compose.runtime.DisposableEffectResult
import app.player2.ConfigState

class PlayerDisposable(private val state: ConfigState) : DisposableEffectResult {
    override fun dispose() {
        state.pause()
    }
}
