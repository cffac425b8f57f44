// Stand-in: d2 is androidx.compose.ui.graphics (Compose UI 1.9.4), colors as raw longs. n_2(color, mode) is the
// tinting ColorFilter (BlendModeColorFilter; mode 5 is SrcIn), v0_2 stands for SolidColor (v0_2(color) builds one).
package d2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor

typealias v0_2 = SolidColor

fun v0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
    BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
)

fun n_2(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), blendModes[blendMode])
fun n_2(color: Color, blendMode: Int): ColorFilter = ColorFilter.tint(color, blendModes[blendMode])
