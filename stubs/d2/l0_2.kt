// Stand-in for androidx.compose.ui.graphics.Path (Compose UI 1.9.4) as compiled shape builders call it: a = moveTo,
// b = lineTo, handing on to the real Path it wraps.
package d2

import androidx.compose.ui.graphics.Path

class l0_2(@JvmField val path: Path = Path()) {
    fun a(x: Float, y: Float) = path.moveTo(x, y)
    fun b(x: Float, y: Float) = path.lineTo(x, y)
}
