// Stand-ins under a0's shortened names: d_2.k is Compose runtime's composite key hash update (as a0.p0_2.l), d2_2.i
// a shimmer block modifier in its compiled form (corner radius as a screen percentage, the brush, alpha, defaults).
package a0

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import app.menu2.MenuUtils

object d_2 {
    @JvmStatic fun k(key: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        p0_2.l(key, composer, value, setter)
}

object d2_2 {
    @JvmStatic fun i(radiusPercent: Float, modifier: Modifier, brush: Brush, alpha: Float, mask: Int): Modifier =
        modifier.clip(RoundedCornerShape(MenuUtils.dp(radiusPercent))).background(brush, alpha = if (mask and 4 == 0) alpha else 1f)
}
