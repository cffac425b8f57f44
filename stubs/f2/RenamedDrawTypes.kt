// Stand-in: f2 is androidx.compose.ui.graphics.drawscope (Compose UI 1.9.4); d_2 stands for DrawScope, a_2 for
// CanvasDrawScope.
package f2

typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
typealias a_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
