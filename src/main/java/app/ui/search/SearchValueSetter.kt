package app.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * Stores every reported size into [state].
 */
internal fun sizeUpdater(state: MutableState<IntSize>): (IntSize) -> Unit = { size ->
    state.value = size
}
