// Stand-in: l2_2 is androidx.compose.animation.core.AnimationSpec (Compose animation-core 1.9.4) as the drawer's
// offset animations use it, for Float values.
package app.animation

typealias l2_2 = androidx.compose.animation.core.AnimationSpec<Float>
