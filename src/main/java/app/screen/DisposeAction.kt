/*
 * Undoes an effect on dispose: kind 0 clears the BaseViewModel's isRefreshing, any other kind
 * invokes c on the n1_2 target.
 */
package app.screen

import androidx.compose.runtime.DisposableEffectResult
import x2.n1_2

class DisposeAction(val target: Any, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as BaseViewModel<*>).isRefreshing = false
            else -> (target as n1_2).c.invoke()
        }
    }
}
