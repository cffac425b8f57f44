/*
 * Composes the player for either view model type, picking the composable by a boolean flag.
 */
package app.player2

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.brivotor.core.domain.model.Config

/** Player content for either player view model type. */
internal class PlayerScreenContent(
    private val isDaion: Boolean,
    private val viewModel: ViewModel,
    private val config: Config
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each branch casts the view model, so the flag must match its real type.
        if (isDaion) {
            PlayerContent(viewModel as DaionPlayerViewModel, config)
        } else {
            PlayerLayer(viewModel as ConfigState, config)
        }
    }
}
