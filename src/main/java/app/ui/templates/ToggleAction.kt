/*
 * A no-argument callback that flips a boolean state and then marks holder.e as true.
 */
package app.ui.templates

import androidx.compose.runtime.MutableState
import z3.n_2

class ToggleAction(
    private val kind: Int,
    private val state: MutableState<Boolean>,
    private val holder: n_2
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Each call reverses the current value, so two calls bring it back to where it
                // started. holder.e is only ever set to true here and is never reset by this
                // class.
                state.value = !state.value
                holder.e = true
            }

            else -> {
                state.value = !state.value
                holder.e = true
            }
        }
    }
}
