// Stand-in for androidx.compose.foundation.layout.PaddingKt (Compose foundation 1.9.4), paddings as raw dp floats
// (or Dp): g = padding(all), h = padding(horizontal, vertical), i = the same with a defaults mask,
// j = padding(start, top, end, bottom), k = the same with a defaults mask (bit n: n-th padding left at 0).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object e_2 {
    private fun dp(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp(0f) else Dp(v)

    @JvmStatic fun g(all: Float, modifier: Modifier): Modifier = modifier.padding(Dp(all))
    fun g(all: Dp, modifier: Modifier): Modifier = modifier.padding(all)
    @JvmStatic fun h(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
    fun h(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal = horizontal, vertical = vertical)
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dp(horizontal, mask, 1), vertical = dp(vertical, mask, 2))
    fun i(modifier: Modifier, horizontal: Dp, vertical: Float, mask: Int): Modifier = i(modifier, horizontal.value, vertical, mask)
    @JvmStatic fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
    fun k(modifier: Modifier, start: Float, top: Float, end: Dp, bottom: Dp, mask: Int): Modifier = k(modifier, start, top, end.value, bottom.value, mask)
    fun k(modifier: Modifier, start: Dp, top: Float, end: Float, bottom: Float, mask: Int): Modifier = k(modifier, start.value, top, end, bottom, mask)
    fun j(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = j(modifier, start.value, top.value, end.value, bottom.value)
    fun k(modifier: Modifier, start: Float, top: Dp, end: Float, bottom: Dp, mask: Int): Modifier = k(modifier, start, top.value, end, bottom.value, mask)
}
