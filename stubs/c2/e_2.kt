// Stand-in for androidx.compose.ui.geometry.Size (Compose UI 1.9.4) boxed as compiled code passes it: a is the packed
// value (width's float bits high, height's low).
package c2

class e_2(@JvmField val a: Long)
