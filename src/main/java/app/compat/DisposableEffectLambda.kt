package app.compat

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.livescore.LiveScoreViewModel
import app.ui.templates.LifecycleDisposable3
import app.ui.templates.LifecycleEventAdapter

/**
 * Disposable effect blocks chosen by kind. Kind 7 (the only one callers use) ties a live score
 * session to owner: it is released on ON_DESTROY, or when the effect leaves composition.
 */
class DisposableEffectLambda(
    private val kind: Int,
    private val owner: LifecycleOwner,
    private val target: Any,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventAdapter(target, 0)
        owner.lifecycle.addObserver(observer)
        return LifecycleDisposable3(target as LiveScoreViewModel, owner, observer)
    }
}
