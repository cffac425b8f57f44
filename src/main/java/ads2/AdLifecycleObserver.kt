package ads2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps an ad slot's flags in step with its screen: [visibleState] is true between resume and
 * pause, and [loadedState] is cleared when the owner is destroyed so the ad loads again later.
 */
class AdLifecycleObserver(
    private val loadedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> visibleState.value = true
            Lifecycle.Event.ON_PAUSE -> visibleState.value = false
            Lifecycle.Event.ON_DESTROY -> loadedState.value = false
            else -> {}
        }
    }
}
