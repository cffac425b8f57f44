/*
 * ShadowColorMapper turns four shadow values into a CellKey. It clamps each value, builds a colour
 * with CurvePresets.base, and converts the result for its density.
 */
package app.motion

import app.animation.ShadowValues
import app.color.ColorFactory
import app.graphics.CellKey
import math.curve.CurveDensity
import math.curve.CurvePresets

class ShadowColorMapper(@JvmField val density: CurveDensity) : (ShadowValues) -> CellKey {
    override fun invoke(v: ShadowValues): CellKey {
        // v1 and v2 are clamped to 0–1, and v3 and v4 to −0.5–0.5. For example, v1 = 1.2 becomes
        // 1. The values go to ColorFactory.create in the order v2, v3, v4, v1.
        val second = v.v2.coerceIn(0f, 1f)
        val third = v.v3.coerceIn(-0.5f, 0.5f)
        val fourth = v.v4.coerceIn(-0.5f, 0.5f)
        val first = v.v1.coerceIn(0f, 1f)
        return ColorFactory.create(second, third, fourth, first, CurvePresets.base).convert(density)
    }
}
