/*
 * Cleanup for a disposable effect: on dispose it stops the view model's timer, then detaches the
 * observer from the lifecycle owner.
 */
package app.ui.templates

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.livescore.ExchangeViewModel

class DisposableLifecycleEffect(
    private val viewModel: ExchangeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleDestroyObserver
) : DisposableEffectResult {

    override fun dispose() {
        viewModel.stopTimer()
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }

}
