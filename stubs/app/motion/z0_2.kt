// Stand-in: Compose animation's EnterExitTransitionKt (1.9.4) under app.motion.z0_2, called with every parameter
// defaulted (mask 3 covers both of fadeIn's and fadeOut's): f = fadeIn(), g = fadeOut().
package app.motion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object z0_2 {
    @JvmStatic
    fun f(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (animationSpec == null || mask and 1 != 0) fadeIn() else fadeIn(animationSpec)

    @JvmStatic
    fun g(mask: Int, animationSpec: FiniteAnimationSpec<Float>?): ExitTransition =
        if (animationSpec == null || mask and 1 != 0) fadeOut() else fadeOut(animationSpec)
}
