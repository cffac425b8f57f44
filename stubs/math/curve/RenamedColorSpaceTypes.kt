// Stand-ins: math.curve is Compose UI's androidx.compose.ui.graphics.colorspace (1.9.4) under a renamed package:
// CurveDensity stands for ColorSpace, CurvePresets for ColorSpaces (base = Oklab, the space a colour's animation
// vector is held in).
package math.curve

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

typealias CurveDensity = ColorSpace

object CurvePresets {
    @JvmField val base: ColorSpace = ColorSpaces.Oklab
}
