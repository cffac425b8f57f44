// Stand-in for androidx.compose.animation.core.EasingKt (Compose animation-core 1.9.4): its easings in declaration
// order (a FastOutSlowIn, b LinearOutSlowIn, c FastOutLinearIn, d Linear), each an Easing whose a(fraction) =
// transform(fraction).
package b0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

object d0_2 {
    class Curve(private val easing: Easing) : Easing by easing {
        fun a(fraction: Float): Float = easing.transform(fraction)
    }

    @JvmField val a = Curve(FastOutSlowInEasing)
    @JvmField val b = Curve(LinearOutSlowInEasing)
    @JvmField val c = Curve(FastOutLinearInEasing)
    @JvmField val d = Curve(LinearEasing)
}
