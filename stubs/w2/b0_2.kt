// Stand-in: w2.b0_2 is Compose UI's LayoutNode (1.9.4, internal in the real library) as the depth comparator reads
// it: G.p.G is its depth, I() its place among siblings.
package w2

open class b0_2 {
    @JvmField var G = Holder()
    open fun I(): Int = 0

    class Holder {
        @JvmField var p = Depth()
    }

    class Depth {
        @JvmField var G: Int = 0
    }
}
