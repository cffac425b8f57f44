// Stand-in: q2.t_2 is the shortened name of androidx.compose.ui.input.pointer.PointerInputChange (Compose UI 1.9.4).
package q2

typealias t_2 = androidx.compose.ui.input.pointer.PointerInputChange
