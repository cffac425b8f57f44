// Stand-in for androidx.compose.ui.draw.ClipKt (Compose UI 1.9.4): j = clip.
package a2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object g_2 {
    @JvmStatic fun j(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
