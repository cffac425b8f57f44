/*
 * DecayFlingSpec answers the decay-animation queries from a FlingCalculator built with the
 * platform scroll friction. Duration and target distance come from the calculator's log
 * deceleration. Position and velocity at a given time ask flingInfo for the total distance and
 * duration, then scale a ChangeLimits sample taken at the elapsed fraction.
 */
package app.motion

import app.animation.FloatDecaySpec
import app.unit.ScreenDensity
import kotlin.math.exp
import kotlin.math.sign

/**
 * Decay spec backed by [FlingCalculator]. Position and velocity follow the
 * [ChangeLimits] curve, sampled at the elapsed fraction of the fling duration.
 */
class DecayFlingSpec(density: ScreenDensity) : FloatDecaySpec {
    @JvmField
    val calculator = FlingCalculator(FlingSpecHolder.scrollFriction, density)
    override fun getInitialVelocity(): Float = 0f
    /**
     * The exponent divides the log deceleration by decelFriction minus one, and multiplying by
     * 1000 gives milliseconds. Those are truncated to a whole Long and then scaled by 1,000,000,
     * so the result is always a whole number of milliseconds expressed in nanoseconds.
     */
    override fun getDurationNanos(initialVelocity: Float): Long =
        (calculator.logDeceleration(initialVelocity).let {
            exp(it / (FlingDeceleration.decelFriction - 1.0)) * 1000.0
        }.toLong() * 1_000_000L)
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val logDecel = calculator.logDeceleration(initialVelocity).toDouble()
        val ratio = FlingDeceleration.decelFriction
        val psd = (calculator.friction * calculator.mPhysicalCoeff).toDouble()
        // The distance is always non-negative, and sign(initialVelocity) sets its direction. A
        // zero velocity has sign 0, so the target equals initialValue.
        val whole = (exp(ratio / (ratio - 1.0) * logDecel) * psd).toFloat()
        return sign(initialVelocity) * whole + initialValue
    }
    override fun getVelocityFromTime(initialVelocity: Float, playTimeNanos: Long): Float {
        val ms = playTimeNanos / 1_000_000L
        val info = calculator.flingInfo(initialVelocity)
        val totalMs = info.duration
        // A zero duration forces the fraction to 1. The fraction is not capped, so play times past
        // the duration pass values above 1 to ChangeLimits.sample.
        val xLinear = if (totalMs > 0L) ms.toFloat() / totalMs else 1f
        val xMapped = ChangeLimits.sample(xLinear).velocity
        // The sampled slope times distance over total milliseconds, times 1000, gives units per
        // second. For example, with distance 500, duration 250 ms and sample velocity 0.5, the
        // result is 0.5 × 500 / 250 × 1000 = 1000, signed like the initial velocity.
        val velocity = if (totalMs > 0L) sign(info.initialVelocity) * xMapped * info.distance / totalMs * 1000f else 0f
        return velocity
    }
    override fun getValueFromTime(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val ms = playTimeNanos / 1_000_000L
        val info = calculator.flingInfo(initialVelocity)
        val totalMs = info.duration
        val xLinear = if (totalMs > 0L) ms.toFloat() / totalMs else 1f
        val xMapped = ChangeLimits.sample(xLinear).position
        // For example, with initialValue 100, a negative velocity, distance 300 and sampled
        // position 0.5, the result is −150 + 100 = −50.
        return sign(info.initialVelocity) * info.distance * xMapped + initialValue
    }
}
