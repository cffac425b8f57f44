// Stand-in for androidx.compose.foundation.layout.SizeKt (Compose foundation 1.9.4). Sizes come as raw dp floats
// (or as Dp); e = fillMaxSize, g = fillMaxWidth, i = height, q = size, r = size(width, height), u = width, v = heightIn (mask 1: no min),
// w = wrapContentSize, y = wrapContentHeight with its defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmStatic fun e(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxSize(fraction)
    @JvmStatic fun g(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun i(height: Float, modifier: Modifier): Modifier = modifier.height(Dp(height))
    @JvmStatic fun r(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    fun r(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)
    fun i(height: Dp, modifier: Modifier): Modifier = modifier.height(height)
    fun i(height: Int, modifier: Modifier): Modifier = modifier.height(Dp(height.toFloat()))
    @JvmStatic fun q(size: Float, modifier: Modifier): Modifier = modifier.size(Dp(size))
    fun q(size: Dp, modifier: Modifier): Modifier = modifier.size(size)
    @JvmStatic fun u(width: Float, modifier: Modifier): Modifier = modifier.width(Dp(width))
    fun u(width: Dp, modifier: Modifier): Modifier = modifier.width(width)
    @JvmStatic fun v(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
    fun v(modifier: Modifier, min: Float, max: Dp, mask: Int): Modifier = v(modifier, min, max.value, mask)
    @JvmStatic fun w(modifier: Modifier): Modifier = modifier.wrapContentSize()
    @JvmStatic fun y(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight()
}
