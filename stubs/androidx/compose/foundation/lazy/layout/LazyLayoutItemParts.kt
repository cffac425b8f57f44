// Stand-ins for lazy-layout internals of Compose foundation 1.9.4 under their shortened names, as DivUtils'
// reorderByIndex uses them: q0_2 is a measured item (getIndex, l main-axis size, n(i) packed offset, f whether the
// offset's lower half is the main axis, h reset, c position), h2_2.a a placement strategy (type only).
package androidx.compose.foundation.lazy.layout

interface q0_2 {
    fun getIndex(): Int
    fun l(): Int
    fun n(index: Int): Long
    fun f(): Boolean
    fun h()
    fun c(offset: Int, crossOffset: Int, layoutWidth: Int, layoutHeight: Int)
}

class h2_2 private constructor() {
    interface a
}
