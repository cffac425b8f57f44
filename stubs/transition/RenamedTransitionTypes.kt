// Stand-ins: transition is Compose animation-core's Transition API (1.9.4) under a renamed package: StateTransition
// stands for Transition, MotionSpec for the FiniteAnimationSpec a transition spec returns for a segment.
package transition

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

typealias StateTransition<S> = Transition<S>
typealias MotionSpec = FiniteAnimationSpec<*>
