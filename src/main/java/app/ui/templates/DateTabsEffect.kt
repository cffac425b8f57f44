/*
 * Watches the selected date index and, once it has held still for half a second, logs the date
 * selection.
 */
package app.ui.templates

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import com.brivotor.core.domain.model.Data
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

@OptIn(FlowPreview::class)
internal suspend fun DateTabsEffect(
    dateIndexState: MutableIntState,
    data: Data
) {
    // Equal debounced values are dropped, so leaving a date and returning to it within 500 ms logs
    // nothing.
    snapshotFlow { dateIndexState.intValue }.debounce(500L).distinctUntilChanged().collectLatest {
        DateSelectionEffect(dateIndexState, data)
    }
}
