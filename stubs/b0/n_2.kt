// Stand-in for androidx.compose.animation.core.AnimationSpecKt (Compose animation-core 1.9.4) in the compiled
// default-argument form: c(mask, marker) = spring() with every argument defaulted, d(duration, delay, easing, mask) =
// tween (mask bit 1: delay defaulted, bit 2: easing defaulted).
package b0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

object n_2 {
    @JvmStatic
    fun <T> c(mask: Int, marker: Any?): SpringSpec<T> = spring()

    @JvmStatic
    fun <T> d(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
