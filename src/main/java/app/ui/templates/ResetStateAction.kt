/*
 * When invoked, stores index as the selected index and sets expandedState to 1.
 */
package app.ui.templates

import androidx.compose.runtime.MutableIntState

class ResetStateAction(
    private val selectedIndexState: MutableIntState,
    private val index: Int,
    private val expandedState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedIndexState.intValue = index
        expandedState.intValue = 1
    }
}
