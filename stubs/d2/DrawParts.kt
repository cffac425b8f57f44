// Stand-ins: d2 is androidx.compose.ui.graphics (Compose UI 1.9.4); s0_2 stands for Shadow, t0_2 for Shape, r_2 for
// the drawing Canvas as compiled text painting calls it (c = translate, handing on to the real canvas).
package d2

import androidx.compose.ui.graphics.Canvas

typealias s0_2 = androidx.compose.ui.graphics.Shadow

typealias t0_2 = androidx.compose.ui.graphics.Shape

class r_2(@JvmField val canvas: Canvas) {
    fun c(dx: Float, dy: Float) = canvas.translate(dx, dy)
}
