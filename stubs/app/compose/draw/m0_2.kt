// Stand-in for androidx.compose.ui.text.TextMeasurer (Compose UI text 1.9.4) as compiled callers reach it: a, b and c
// are its fallback font family resolver, density and layout direction; a(...) = measure, handing on to a real one.
package app.compose.draw

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class m0_2(@JvmField val a: FontFamily.Resolver, @JvmField val b: Density, @JvmField val c: LayoutDirection) {
    private val measurer = TextMeasurer(a, b, c)

    companion object {
        // mask is the compiled defaults mask; the arguments it leaves out keep measure's defaults.
        @JvmStatic
        fun a(
            m: m0_2, text: AnnotatedString, style: TextStyle, constraints: Constraints, layoutDirection: LayoutDirection,
            density: Density, resolver: FontFamily.Resolver?, @Suppress("UNUSED_PARAMETER") mask: Int,
        ): TextLayoutResult = m.measurer.measure(
            text, style, constraints = constraints, layoutDirection = layoutDirection, density = density,
            fontFamilyResolver = resolver ?: m.a,
        )
    }
}
