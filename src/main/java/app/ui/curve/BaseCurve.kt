package app.ui.curve

import android.view.animation.Interpolator

/**
 * An easing curve read from a lookup table of evenly spaced samples over 0..1; between two
 * samples the value is interpolated linearly. Inputs outside 0..1 are clamped.
 */
open class BaseCurve(private val samples: FloatArray, private val length: Int) : Interpolator {
    private val stepSize = 1f / (length - 1)

    override fun getInterpolation(input: Float): Float {
        if (input >= 1f) return 1f
        if (input <= 0f) return 0f
        val position = minOf((input * (length - 1)).toInt(), length - 2)
        val weight = (input - position * stepSize) / stepSize
        return samples[position] + weight * (samples[position + 1] - samples[position])
    }
}
