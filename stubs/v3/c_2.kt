// Stand-in for androidx.compose.ui.util.MathHelpersKt (Compose UI util 1.9.4): h = lerp for floats.
package v3

object c_2 {
    @JvmStatic fun h(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
