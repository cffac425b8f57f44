/*
 * Remembers the observer made by lifecycleEffectBlock, keyed on the view model and owner so it is
 * rebuilt only when one of them changes, then passes owner and observer to DisposableEffect.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import app.livescore.ExchangeViewModel

class LifecycleEffect(
    val owner: LifecycleOwner,
    val viewModel: ExchangeViewModel
) {
    @Composable
    operator fun invoke() {
        val observer = remember(viewModel, owner) {
            lifecycleEffectBlock(owner, viewModel)
        }

        DisposableEffect(owner, observer)
    }
}
