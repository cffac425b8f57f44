/*
 * Flips the expanded flag, then sets e on the given constraint set to true.
 */
package app.ui.templates

import androidx.compose.runtime.MutableState

private class ToggleExpandedAction(
    private val expandedState: MutableState<Boolean>,
    private val constraints: z3.n_2
) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = !expandedState.value
        constraints.e = true
    }
}
