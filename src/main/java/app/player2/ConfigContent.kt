/*
 * Composes the player for a stored view model and config, picking the composable by kind.
 */
package app.player2

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.brivotor.core.domain.model.Config

/** Player content for the given view model and config. */
internal class ConfigContent(
    private val state: ViewModel,
    private val config: Config,
    private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val cfg = config
        when (kind) {
            // Only kind 0 lands here; any other kind uses PlayerLayer, and the view model must
            // match that cast.
            0 -> PlayerContent(state as DaionPlayerViewModel, cfg)
            else -> PlayerLayer(state as ConfigState, cfg)
        }
    }
}
