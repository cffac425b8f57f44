// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt (Compose UI 1.9.4) under the shortened
// name w2.i_2: a = currentValueOf(node, local).
package w2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object i_2 {
    @JvmStatic fun <T> a(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
