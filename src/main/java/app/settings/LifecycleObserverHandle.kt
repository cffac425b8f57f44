package app.settings

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectResult

/**
 * DisposableEffectResult that removes [observer] from the lifecycle of [lifecycle]
 * when the effect is disposed.
 */
class LifecycleObserverHandle(
    private val lifecycle: LifecycleOwner,
    private val observer: NavBarLifecycleObserver
) : DisposableEffectResult {
    /**
     * Without this, the observer stays registered after the effect leaves composition.
     */
    override fun dispose() {
        lifecycle.lifecycle.removeObserver(observer)
    }
}
