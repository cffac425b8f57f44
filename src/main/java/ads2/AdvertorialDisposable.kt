/*
 * Cleanup result for the lifecycle effect: disposal hides both the ad and its template and
 * detaches the lifecycle observer.
 */
package ads2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AdvertorialDisposable(
    private val adVisibleState: MutableState<Boolean>,
    private val templateVisibleState: MutableState<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose() {
        adVisibleState.value = false
        templateVisibleState.value = false
        // Removing the observer keeps later lifecycle events from setting the flags back to true.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
