// Stand-in for androidx.compose.ui.node.DrawModifierNodeKt (Compose UI 1.9.4) under the shortened name w2.r_2:
// a = invalidateDraw.
package w2

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

object r_2 {
    @JvmStatic fun a(node: DrawModifierNode) = node.invalidateDraw()
}
