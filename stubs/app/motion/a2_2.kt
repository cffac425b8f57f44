// Stand-in for Compose foundation's FlingCalculatorKt constants (internal there) under the compiled name
// app.motion.a2_2: a = DecelerationRate, ln(0.78) / ln(0.9).
package app.motion

import kotlin.math.ln

object a2_2 {
    @JvmField val a: Double = ln(0.78) / ln(0.9)
}
