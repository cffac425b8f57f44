/*
 * Cleanup result for a DisposableEffect: on disposal it stops the presenter's timer and detaches
 * the dispatch observer from the owner's lifecycle.
 */
package app.ui.templates

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.player2.LifecycleDispatchObserver
import app.livescore.ExchangeGraphicsViewModel
import app.livescore.ExchangeViewModel

/**
 * LIFECYCLE AWARE
 */
class LifecycleDisposable(private val presenter: Any, private val lifecycleOwner: LifecycleOwner, private val dlo: LifecycleDispatchObserver, private val type: Int) : DisposableEffectResult {
   override fun dispose() {
      // The type value chooses the cast: 0 treats presenter as ExchangeGraphicsViewModel and any
      // other value as ExchangeViewModel, so a mismatched presenter throws ClassCastException.
      when(type){
         0 -> (presenter as ExchangeGraphicsViewModel).stopTimer()
         else -> (presenter as ExchangeViewModel).stopTimer()
      }

      lifecycleOwner.lifecycle.removeObserver(dlo)
   }
}
