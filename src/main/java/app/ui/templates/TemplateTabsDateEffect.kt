package app.ui.templates

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.debounce

/**
 * Launched effect to handle debounced side effects on tab index changes.
 */
private suspend fun TemplateTabsDateEffect(
    scrollState: State<Int?>,
    pendingScroll: MutableIntState,
    scrollTarget: MutableIntState
) {
    // Debounced by 250 ms, so only an index that stays unchanged that long reaches the collector.
    snapshotFlow { scrollState.value }
        .debounce(250)
        .collectIndexed { emissionIndex, index ->
            // the first emission is never applied as a scroll target
            if (pendingScroll.intValue == 0 && emissionIndex > 0) {
                scrollTarget.intValue = index ?: 0
            }
            // Cleared on every emission, so a nonzero pending value blocks only one target update.
            pendingScroll.intValue = 0
        }
}
