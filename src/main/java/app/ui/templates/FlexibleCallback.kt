/*
 * Packs three unrelated one-argument callbacks into one function type, chosen by kind and acting
 * on whatever inner holds. Kind 0 reads the element of a SnapshotStateList at an Int index and
 * returns null. Kind 1 copies a Boolean into a SwitchState's enabled flag. Any other kind stores
 * LayoutCoordinates on a held layout result, and kinds 1 and up return Unit.
 */
package app.ui.templates

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.slots.SwitchState
import app.ui.text.LayoutResultHolder

class FlexibleCallback(var inner: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * The no-argument form is kind 1 with no state, so invoking it only casts the argument to
     * Boolean and returns Unit.
     */
    constructor() : this(null, 1)

    /**
     * inner and arg are cast without checks, so a mismatch between kind and what inner or arg
     * holds throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                (inner as SnapshotStateList<*>).get(arg as Int)
                return null
            }
            1 -> {
                val enabled = arg as Boolean
                val state = inner as SwitchState?
                if (state != null) {
                    state.enabled = enabled
                }
                return Unit
            }
            else -> {
                val coordinates = arg as LayoutCoordinates
                val layoutResult = (inner as LayoutResultHolder).layoutResult
                if (layoutResult != null) {
                    layoutResult.coordinates = coordinates
                }
                return Unit
            }
        }
    }
}
