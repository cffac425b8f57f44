/*
 * Bundles three unrelated UI actions in one function object chosen by kind, and casts first and
 * second to whatever that kind expects, so a mismatched pair fails with a ClassCastException when
 * invoked. Kind 0 flips a boolean state and flags a FocusHolder as changed. Kind 1 passes a view
 * and an ImageView to setImageView. Any other kind folds the semantics modifier nodes of a
 * LayoutNode into one SemanticsConfiguration held in an ObjectRef. The file-level suppression lets
 * this code use Compose's internal node APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.templates

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.ui.state.FocusHolder
import app.view.setImageView
import kotlin.jvm.internal.Ref

private class ViewActionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val expanded = first as MutableState<Boolean>
                expanded.value = !expanded.value
                (second as FocusHolder).changed = true
            }
            1 -> {
                val imageView = first as android.widget.ImageView
                setImageView(second as View, imageView)
            }
            else -> {
                val nodes = (first as LayoutNode).nodes
                // 8 is the semantics node kind mask; walks the chain from tail to head
                if (nodes.head.aggregateChildKindSet and 8 != 0) {
                    @Suppress("UNCHECKED_CAST")
                    val config = second as Ref.ObjectRef<SemanticsConfiguration>
                    var node: Modifier.Node? = nodes.tail
                    while (node != null) {
                        if (node.kindSet and 8 != 0) {
                            var current: Modifier.Node? = node
                            var stack: MutableVector<Modifier.Node>? = null
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    // Clearing swaps in a fresh configuration, which drops
                                    // whatever earlier-visited nodes wrote, and marks that
                                    // configuration as clearing.
                                    if (current.shouldClearDescendantSemantics) {
                                        val cleared = SemanticsConfiguration()
                                        config.element = cleared
                                        cleared.isClearingSemantics = true
                                    }
                                    if (current.shouldMergeDescendantSemantics) {
                                        config.element.isMergingSemanticsOfDescendants = true
                                    }
                                    with(current) { config.element.applySemantics() }
                                } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 8 != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                // Several delegates match: continue through a stack
                                                if (stack == null) {
                                                    stack = mutableVectorOf()
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // Example: with delegates A, B and C where A and C match, A
                                    // first becomes current; C's match then pushes A and C, so
                                    // count ends at 2 and they are popped C first, then A. A
                                    // single match instead restarts the loop on that delegate
                                    // without popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // This is reached after a node is handled or when it has no
                                // matching delegate; an empty or absent stack ends the walk for
                                // this node.
                                current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                            }
                        }
                        node = node.parent
                    }
                }
            }
        }
    }
}
