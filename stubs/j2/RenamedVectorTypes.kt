// Stand-in: j2 is androidx.compose.ui.graphics.vector (Compose UI 1.9.4) as compiled icon code builds an ImageVector:
// d_2.a_2 is ImageVector.Builder (the constructor with its defaults mask; b = build, the companion's a = addPath with a
// fill), e_2 is PathBuilder (a the node list; f moveTo, d lineTo, e lineToRelative, c horizontalLineToRelative,
// g verticalLineToRelative, b curveToRelative, a() close), g_2 is PathNode (c_2 CurveTo, p_2
// RelativeReflectiveCurveTo), l_2.a the default fill type.
package j2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2 private constructor() {
    class a_2(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ) {
        val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

        fun b(): ImageVector = builder.build()

        companion object {
            @JvmStatic
            fun a(builder: a_2, nodes: List<PathNode>, fill: Brush) {
                builder.builder.addPath(pathData = nodes, fill = fill)
            }
        }
    }
}

class e_2 {
    private val path = PathBuilder()
    val a: MutableList<PathNode> get() = path.nodes as MutableList<PathNode>

    fun a() { path.close() }
    fun f(x: Float, y: Float) { path.moveTo(x, y) }
    fun d(x: Float, y: Float) { path.lineTo(x, y) }
    fun e(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun c(dx: Float) { path.horizontalLineToRelative(dx) }
    fun g(dy: Float) { path.verticalLineToRelative(dy) }
    fun b(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
}

object g_2 {
    fun c_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
    fun p_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)
}

object l_2 {
    @JvmField val a: Int = 0
}
