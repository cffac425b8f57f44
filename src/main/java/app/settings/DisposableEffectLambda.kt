package app.settings

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import ui.screen.builder.NotificationViewModel

/**
 * Effect block that registers a [PlayerStates] observer on the lifecycle of
 * [lifecycleOwner] and returns a result that removes it again.
 */
class DisposableEffectLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val selected: MutableState<Boolean>,
    private val cityKey: String,
    private val viewModel: NotificationViewModel
) : kotlin.jvm.functions.Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is built each time the effect starts, so it holds the current selected,
        // cityKey and viewModel.
        val observer = PlayerStates(selected, cityKey, viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Kind 0 removes this same observer instance on dispose, pairing each add with exactly one
        // remove.
        return DisposableAdapter(0, lifecycleOwner, observer)
    }
}
