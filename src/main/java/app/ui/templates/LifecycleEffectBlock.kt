package app.ui.templates

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.livescore.ExchangeViewModel

/**
 * Effect block for the exchange screen: its timer stops when the owner is destroyed, and the same
 * observer is removed again when the effect leaves composition.
 */
fun lifecycleEffectBlock(owner: LifecycleOwner, viewModel: ExchangeViewModel): DisposableEffectScope.() -> DisposableEffectResult = {
    val observer = LifecycleDestroyObserver(viewModel)
    owner.lifecycle.addObserver(observer)
    ObserverDisposable(viewModel, owner, observer)
}
