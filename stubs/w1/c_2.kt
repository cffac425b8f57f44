// Stand-in for androidx.compose.ui.Alignment (Compose UI 1.9.4): a_2 is its Companion, the fields its alignments
// in declaration order.
package w1

import androidx.compose.ui.Alignment

class c_2 private constructor() {
    object a_2 {
        @JvmField val a: Alignment = Alignment.TopStart
        @JvmField val b: Alignment = Alignment.TopCenter
        @JvmField val c: Alignment = Alignment.TopEnd
        @JvmField val d: Alignment = Alignment.CenterStart
        @JvmField val e: Alignment = Alignment.Center
        @JvmField val f: Alignment = Alignment.CenterEnd
        @JvmField val g: Alignment = Alignment.BottomStart
        @JvmField val h: Alignment = Alignment.BottomCenter
        @JvmField val i: Alignment = Alignment.BottomEnd
        @JvmField val j: Alignment.Vertical = Alignment.Top
        @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val l: Alignment.Vertical = Alignment.Bottom
        @JvmField val m: Alignment.Horizontal = Alignment.Start
        @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
        @JvmField val o: Alignment.Horizontal = Alignment.End
    }
}
