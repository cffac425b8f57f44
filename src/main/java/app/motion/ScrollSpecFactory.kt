/*
 * ScrollSpecFactory builds, for any curve density, a BiConverter that pairs Float2VectorHolder
 * with a ShadowColorMapper for that density.
 */
package app.motion

import app.animation.BiConverter
import math.curve.CurveDensity

object ScrollSpecFactory : (CurveDensity) -> BiConverter<*, *> {
    override fun invoke(density: CurveDensity): BiConverter<*, *> =
        BiConverter(Float2VectorHolder, ShadowColorMapper(density))
}
