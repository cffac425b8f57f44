/*
 * Attaches LifecycleObserverEffect as a disposable effect keyed on the lifecycle owner, so the
 * observer is set up again whenever the owner changes.
 */
package app.player2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleOwner
import n0.ValueHolder

@Composable
fun LifecycleEffectContent(
    lifecycleOwner: LifecycleOwner,
    index: Int,
    effectState: ValueHolder,
    playerHolder: ConfigState
) {
    DisposableEffect(
        lifecycleOwner,
        LifecycleObserverEffect(lifecycleOwner, index, effectState, playerHolder)
    )
}
