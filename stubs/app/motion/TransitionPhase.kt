// Stand-in: Compose animation's EnterExitState (1.9.4: PreEnter, Visible, PostExit) under app.motion.TransitionPhase.
package app.motion

typealias TransitionPhase = androidx.compose.animation.EnterExitState
