package app.settings

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.d_2
import d5.g0_2
import j0.y1_2
import z7.j_2

/**
 * DisposableEffectResult whose [kind] selects the clean-up: 0 removes a lifecycle observer,
 * 1 detaches listeners from a view once the holder's counter drops to zero, any other
 * kind removes [listener] from [target].
 */
class DisposableAdapter(
    private val kind: Int,
    private val target: Any,
    private val listener: Any
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // listener must be a PlayerStates here, otherwise the cast throws.
            0 -> (target as LifecycleOwner).lifecycle.removeObserver(listener as PlayerStates)
            1 -> {
                val viewRefCounter = target as y1_2
                // The counter is decremented first, and clean-up runs only when it reaches zero.
                if (--viewRefCounter.t == 0) {
                    val view = listener as View
                    g0_2.d_2.n(view, null)
                    g0_2.p(view, null)
                    view.removeOnAttachStateChangeListener(viewRefCounter.u)
                }
            }
            else -> (target as d_2).lifecycle.removeObserver(listener as j_2)
        }
    }
}
