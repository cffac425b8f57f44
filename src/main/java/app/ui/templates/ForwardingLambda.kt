/*
 * Wraps applyLayout as a function on LayoutReceiver that always applies the stored target; every
 * switchId value leads to the same applyLayout call.
 */
package app.ui.templates

import app.graphics.LayoutReceiver
import app.layout.LayoutTarget
import app.layout.applyLayout

class ForwardingLambda(
    private val target: LayoutTarget,
    private val switchId: Int
) : (LayoutReceiver) -> Unit {
    override fun invoke(p1: LayoutReceiver) {
        when (switchId) {
            0 -> applyLayout(p1, target)
            else -> applyLayout(p1, target)
        }
    }
}
