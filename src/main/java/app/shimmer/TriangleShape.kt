package app.shimmer

import d2.l0_2
import c2.e_2
import t3.n_2

class TriangleShape : Function3<l0_2, e_2, n_2, Unit> {
    override fun invoke(path: l0_2, size: e_2, direction: n_2) {
        // The size packs width in the high 32 bits and height in the low 32 bits.
        val width = Float.fromBits((size.a shr 32).toInt())
        val height = Float.fromBits((size.a and 0xffffffffL).toInt())
        // Apex at the top centre, then bottom-right and bottom-left. A 100×60 size gives (50,0),
        // (100,60), (0,60).
        path.a(width / 2f, 0f)
        path.b(width, height)
        path.b(0f, height)
    }
}
