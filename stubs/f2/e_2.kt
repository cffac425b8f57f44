// Stand-in: f2 is androidx.compose.ui.graphics.drawscope (Compose UI 1.9.4); e_2 stands for DrawStyle.
package f2

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
