package app.motion

import app.motion.a2_2
import t3.c_2
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

private const val SCREEN_DPI: Float = 160.0f
private const val INFLEXION: Float = 0.35f

/**
 * Computes the distance and duration of a fling from an initial pointer velocity.
 */
internal class FlingCalculator(
    private val friction: Float,
    val density: c_2,
) {

    /**
     * @param initialVelocity The velocity, in pixels per second for which to
     * calculate the fling info.
     */
    fun flingInfo(initialVelocity: Float): FlingInfo {
        // One log-scaled value drives both distance and duration, so the two always match for the
        // same velocity.
        val decelerationRate = splineDeceleration(initialVelocity)
        return FlingInfo(
            initialVelocity,
            (friction * physicalScale * exp((a2_2.a / (a2_2.a - 1.0)) * decelerationRate)).toFloat(),
            (1000.0 * exp(decelerationRate / (a2_2.a - 1.0))).toLong(),
        )
    }

    /**
     * abs drops the sign, so either direction gives the same result; zero velocity gives ln(0),
     * negative infinity.
     */
    fun splineDeceleration(velocity: Float): Double =
        ln((abs(velocity) * INFLEXION).toDouble() / (friction * physicalScale))

    // Density-scaled gravity (in inches per second squared) times the 160 DPI baseline and a 0.84 tuning factor.
    private val physicalScale: Float = density.density * 386.0878f * SCREEN_DPI * 0.84f

    data class FlingInfo(
        /** The velocity, in pixels per second. */
        internal val initialVelocity: Float,
        /** The total distance traveled once the fling comes to rest, in pixels. */
        internal val distance: Float,
        /** The total time the fling lasts, in milliseconds. */
        internal val duration: Long,
    )
}
