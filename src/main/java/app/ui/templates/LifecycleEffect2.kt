/*
 * Remembers a DisposableEffectLambda built from the constant 7, data and the view model, and runs
 * it as a DisposableEffect keyed on data.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import app.compat.DisposableEffectLambda
import app.livescore.LiveScoreViewModel

@Composable
fun LifecycleEffect2(
    data: androidx.lifecycle.r_2,
    strokeWidth: LiveScoreViewModel,
) {
    val lifecycleObserver = remember(strokeWidth, data) {
        DisposableEffectLambda(7, data, strokeWidth)
    }

    // The effect is keyed only on data, so a new view model yields a new lambda but does not
    // restart the effect until data changes.
    DisposableEffect(data, lifecycleObserver)
}
