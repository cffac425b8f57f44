/*
 * Ties two visibility flags to the owner's lifecycle. An observer sets both flags true on start or
 * resume and false on pause, stop or destroy. The observer is registered when the effect enters
 * composition. Through AdvertorialDisposable, it is removed and both flags are cleared when the
 * effect leaves composition or lifecycleOwner changes.
 */
package ads2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
inline fun LifecycleVisibilityEffect(
    lifecycleOwner: LifecycleOwner,
    adVisibleState: MutableState<Boolean>,
    templateVisibleState: MutableState<Boolean>
) {
    DisposableEffect(lifecycleOwner) {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START,
                Lifecycle.Event.ON_RESUME -> {
                    adVisibleState.value = true
                    templateVisibleState.value = true
                }

                Lifecycle.Event.ON_PAUSE,
                Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_DESTROY -> {
                    adVisibleState.value = false
                    templateVisibleState.value = false
                }

                else -> {}
            }
        }.also(lifecycleOwner.lifecycle::addObserver).let {
            // addObserver replays events up to the current state, so an owner that is already
            // resumed sets both flags true immediately.
            AdvertorialDisposable(
                adVisibleState = adVisibleState,
                templateVisibleState = templateVisibleState,
                lifecycleOwner = lifecycleOwner,
                observer = it)
        }
    }
}
