/*
 * Effect cleanup that stops the view model's updates and then removes the observer from the
 * lifecycle owner, so no further lifecycle callbacks reach it.
 */
package app.ui.templates

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import viewmodel.TemplateViewModel

class LifecycleDisposable2(
    val viewModel: TemplateViewModel,
    val lifecycleOwner: LifecycleOwner,
    val observer: ViewModelLifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.stopUpdates()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
