// Stand-in for androidx.compose.foundation.BasicMarqueeKt (Compose foundation 1.9.4): a = basicMarquee with its
// defaults (the mask names the defaulted parameters; here always all of them).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic fun a(modifier: Modifier, mask: Int): Modifier = modifier.basicMarquee()
}
