// Stand-in for androidx.compose.animation.core.EasingKt (Compose animation-core 1.9.4) under the second name the code
// imports it by: the same easings as b0.d0_2 (d = LinearEasing).
package app.animation

object d0_2 {
    @JvmField val a = b0.d0_2.a
    @JvmField val b = b0.d0_2.b
    @JvmField val c = b0.d0_2.c
    @JvmField val d = b0.d0_2.d
}
