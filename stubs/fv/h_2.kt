// Stand-in for kotlin.ranges.RangesKt under the shortened name fv.h_2: K = coerceIn for floats.
package fv

object h_2 {
    @JvmStatic fun K(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
