/*
 * DisposableEffect cleanup for an ExchangeViewModel: disposal stops its timer, then removes the
 * destroy observer so the lifecycle stops delivering events to it.
 */
package app.ui.templates

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.livescore.ExchangeViewModel

/**
 * LIFECYCLE AWARE
 */
class ObserverDisposable(private val presenter: ExchangeViewModel, private val lifecycleOwner: LifecycleOwner, private val dlo: LifecycleDestroyObserver) : DisposableEffectResult {
   override fun dispose() {
      presenter.stopTimer()
      lifecycleOwner.lifecycle.removeObserver(dlo)
   }
}
