/*
 * Dispose hook that clears both the loaded and visible flags and detaches the ad lifecycle
 * observer from its owner, so no further lifecycle events reach it.
 */
package ads2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(
    private val loadedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: AdLifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        loadedState.value = false
        visibleState.value = false
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
