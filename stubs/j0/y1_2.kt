// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (Compose foundation 1.9.4): a_2.c(composer) is
// Companion.current(), read in the caller's composition; e = navigationBars, f = statusBars, whose e() gives the
// insets in pixels (a left, b top, c right, d bottom) at the current density.
package j0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class y1_2(@JvmField val e: Side, @JvmField val f: Side) {
    class Side(private val insets: WindowInsets, private val density: Density, private val direction: LayoutDirection) {
        fun e(): Sides = Sides(
            insets.getLeft(density, direction), insets.getTop(density),
            insets.getRight(density, direction), insets.getBottom(density),
        )
    }

    class Sides(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

    object a_2 {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun c(composer: Composer): y1_2 {
            val current: @Composable () -> y1_2 = {
                val density = LocalDensity.current
                val direction = LocalLayoutDirection.current
                y1_2(Side(WindowInsets.navigationBars, density, direction), Side(WindowInsets.statusBars, density, direction))
            }
            return (current as (Composer, Int) -> y1_2).invoke(composer, 0)
        }
    }

    // Views reading the insets (the accessor count) and the listener attached to them; see app/settings/DisposableAdapter.
    @JvmField var t: Int = 0
    @JvmField var u: android.view.View.OnAttachStateChangeListener? = null
}
