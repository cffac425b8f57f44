// Stand-in: q2.t_2 is the shortened name of androidx.compose.ui.input.pointer.PointerInputChange (Compose UI 1.9.4);
// c(change) is its position as the packed long that Java reads (the getter's compiled name can't be called from Java).
package q2

typealias t_2 = androidx.compose.ui.input.pointer.PointerInputChange

fun c(change: t_2): Long = change.position.packedValue
