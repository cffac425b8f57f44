// Stand-ins: w2 is androidx.compose.ui.node / draw (Compose UI 1.9.4). d0_2 stands for ContentDrawScope; q_2 for the
// DrawModifier a modifier element implements, its u(scope) being draw() on the content scope.
package w2

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias d0_2 = ContentDrawScope

interface q_2 : DrawModifier {
    fun u(scope: ContentDrawScope)

    override fun ContentDrawScope.draw() = u(this)
}
