/*
 * Renders one composable body that passes true as the first argument to d_2.b. It also passes a
 * modifier built from a once-cached b0.u2_2(5) value, two transition values and
 * ShimmerSingletons.fadeContent.
 */
package app.shimmer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class FadeVisibilityContent : Function2<Composer, Int, Unit> {
    override fun invoke(composed: Composer, changed: Int) {
        if ((changed and 3) == 2 && composed.skipping) {
            composed.skipToGroupEnd()
        } else {
            val enterTransition = a0.s1_2.a
            // The exit value comes from b0.n_2.d(1000, 0, null, 6) passed through a0.z0_2.c with
            // 2, whereas AnimatedContentBlock reads a0.u1_2.a directly.
            val exitTransition = a0.z0_2.c(b0.n_2.d(1000, 0, null, 6), 2)
            composed.startReplaceGroup(2948763)
            var semanticsBlock = composed.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = b0.u2_2(5)
                composed.updateRememberedValue(semanticsBlock)
            }
            composed.endReplaceGroup()
            androidx.compose.animation.d_2.b(
                true,
                e3.t_2.a(Modifier, false, semanticsBlock as Function1<*, *>),
                enterTransition,
                exitTransition,
                null,
                ShimmerSingletons.fadeContent,
                composed,
                199680,
                16
            )
        }
    }
}
