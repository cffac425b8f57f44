// Stand-ins: a0 is androidx.compose.animation (Compose animation 1.9.4). e0_2 stands for AnimatedVisibilityScope;
// s1_2.a / u1_2.a are EnterTransition.None / ExitTransition.None; z0_2 is EnterExitTransitionKt with c(spec, mask) =
// fadeOut(spec) (mask bit 1: the target alpha defaulted).
package a0

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeOut

typealias e0_2 = AnimatedVisibilityScope

object s1_2 {
    @JvmField val a: EnterTransition = EnterTransition.None
}

object u1_2 {
    @JvmField val a: ExitTransition = ExitTransition.None
}

object z0_2 {
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec)
}
