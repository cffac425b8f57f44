/*
 * Registers a CityPreferenceObserver on the owner's lifecycle when the disposable effect starts.
 * It returns a result object that is given both the owner and the observer, and type decides which
 * result class and observer flag are used.
 */
package app.ui.templates

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.livescore.PrayTimeViewModel
import app.livescore.WeatherViewModel

class DisposableLifecycleEffect2(val lifecycleOwner: LifecycleOwner, val cityState: PrayTimeViewModel, val tabState: WeatherViewModel, val type: Int) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        // Type 0 passes 0 to the observer and returns LifecycleObserverDisposable. Any other type,
        // such as 2 or -1, passes 1 and returns LifecycleObserverEffect.
        when (type) {
            0 -> {
                var  observer: LifecycleEventObserver = CityPreferenceObserver(cityState, tabState, 0)
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposable(owner = lifecycleOwner, observer = observer)
            }
            else -> {
                var  observer: LifecycleEventObserver = CityPreferenceObserver(cityState, tabState, 1)
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleObserverEffect(lifecycleOwner=lifecycleOwner, observer=observer)
            }
        }
    }
}
