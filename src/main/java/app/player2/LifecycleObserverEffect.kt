/*
 * Adds a PipLifecycleObserver, built from the index, value holder and player holder, to the
 * owner's lifecycle when the effect starts. It removes that same observer when the effect is
 * disposed.
 */
package app.player2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import n0.ValueHolder

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val index: Int,
    private val effectState: ValueHolder,
    private val playerHolder: ConfigState
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = PipLifecycleObserver(index, effectState, playerHolder)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // The same instance is removed, so a rekeyed or discarded effect leaves no stale observer
        // behind.
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
