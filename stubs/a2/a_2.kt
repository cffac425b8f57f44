// Stand-in for androidx.compose.ui.draw.AlphaKt (Compose UI 1.9.4): p = alpha.
package a2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object a_2 {
    @JvmStatic fun p(alpha: Float, modifier: Modifier): Modifier = modifier.alpha(alpha)
}
