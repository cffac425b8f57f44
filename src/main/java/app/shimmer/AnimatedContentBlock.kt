/*
 * Renders one composable body. Unless the caller allows skipping, it caches a block value once in
 * the composition and wraps Modifier with it through e3.t_2.a. It then hands the visible flag,
 * that modifier, two transition values and ShimmerSingletons.visibilityContent to d_2.b.
 */
package app.shimmer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AnimatedContentBlock(val visible: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composed: Composer, changed: Int) {
        if ((changed and 3) == 2 && composed.skipping) {
            composed.skipToGroupEnd()
        } else {
            val enterTransition = a0.s1_2.a
            val exitTransition = a0.u1_2.a
            composed.startReplaceGroup(-2055008470)
            var semanticsBlock = composed.rememberedValue()
            // Composer.Empty marks a slot not yet filled, so b0.t2_2(9) is built on first
            // composition only and reused after that.
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = b0.t2_2(9)
                composed.updateRememberedValue(semanticsBlock)
            }
            composed.endReplaceGroup()
            val modifier = e3.t_2.a(Modifier, false, semanticsBlock as Function1<*, *>)
            androidx.compose.animation.d_2.b(
                visible,
                modifier,
                enterTransition,
                exitTransition,
                null,
                ShimmerSingletons.visibilityContent,
                composed,
                196608,
                16
            )
        }
    }
}
