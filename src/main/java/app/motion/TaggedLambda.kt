/*
 * Defines a single-argument callback whose kind selects how the stored target handles the
 * argument. The behaviours apply an animated float to a layer, collect a provided float, set a
 * hint colour, emit a one-time event, or visit a drag-and-drop target node.
 */
package app.motion

import anim.ValueProvider
import channels.EventChannel
import checks.ErrorReporter
import divwidgets.InputFieldView
import draganddrop.DropTargetNode
import dropevents.DropEvent
import graphics.LayerScope
import kotlin.jvm.internal.Lambda
import node.TraversalAction
import platform.GlobalFlags
import transition.StateTransition

class TaggedLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The event and node are not stored. The result holder becomes the target, and kind 4 selects
     * the drop-node visit.
     */
    constructor(event: DropEvent?, node: DropTargetNode?, result: kotlin.jvm.internal.Ref.ObjectRef<Any?>?) : this(result, 4)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                (o as LayerScope).applyValue(
                    ((target as StateTransition.AnimatedValue).value as Number).toFloat()
                )
                return Unit
            }

            1 -> {
                (o as MutableList<Any?>).add((target as ValueProvider).invoke() as Float)
                return true
            }

            2 -> {
                val color = (o as Number).toInt()
                (target as InputFieldView).setHintTextColor(color)
                return Unit
            }

            3 -> {
                // The compareAndSet on the shared flag lets only the first caller, across all
                // instances and threads, emit. Later calls do nothing.
                if (GlobalFlags.triggered.compareAndSet(false, true)) {
                    (target as EventChannel).emit(Unit)
                }
                return Unit
            }
        }
        // Kind 4 and any unmatched kind visit a drop target node. Detached nodes have their
        // subtree skipped.
        val node = o as DropTargetNode
        val action: TraversalAction
        if (!node.attached) {
            action = TraversalAction.SkipSubtreeAndContinueTraversal
        } else {
            // A non-null selfTarget at this point is reported, then reset to null, and traversal
            // continues.
            if (node.selfTarget != null) {
                ErrorReporter.report(
                    "DragAndDropTarget self reference must be null at the start of a drag and drop session"
                )
            }
            node.selfTarget = null
            val targetNode = target as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            targetNode.element = targetNode.element
            action = TraversalAction.ContinueTraversal
        }
        return action
    }
}
