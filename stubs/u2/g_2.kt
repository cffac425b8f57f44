// Stand-in for androidx.compose.ui.layout.ContentScale (Compose UI 1.9.4): a_2 is its Companion, the scales in
// declaration order.
package u2

import androidx.compose.ui.layout.ContentScale

class g_2 private constructor() {
    object a_2 {
        @JvmField val a: ContentScale = ContentScale.Crop
        @JvmField val b: ContentScale = ContentScale.Fit
        @JvmField val c: ContentScale = ContentScale.FillHeight
        @JvmField val d: ContentScale = ContentScale.FillWidth
        @JvmField val e: ContentScale = ContentScale.Inside
        @JvmField val f: ContentScale = ContentScale.None
        @JvmField val g: ContentScale = ContentScale.FillBounds
    }
}
