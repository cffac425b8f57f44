/*
 * Acts as the cleanup result of a disposable effect: on dispose it first releases the live-score
 * session, then removes the observer from the owner's lifecycle.
 */
package app.ui.templates

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.livescore.LiveScoreViewModel

class LifecycleDisposable3(
    val session: LiveScoreViewModel,
    val lifecycleOwner: LifecycleOwner,
    val observer: LifecycleEventAdapter
) : DisposableEffectResult {
    override fun dispose() {
        session.release()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
