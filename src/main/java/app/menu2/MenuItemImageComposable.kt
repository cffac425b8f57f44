/*
 * Shows a menu item's single image through MenuUtils.remoteImage, sizing it from a remembered int
 * state that a kind-0 SizeCallback writes back.
 */
package app.menu2

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.MenuItem

@Composable
fun MenuItemImageComposable(item: MenuItem) {
    // Starts at 0; each write recomposes with a new modifier.
    val imageSize = remember { mutableIntStateOf(0) }
    val imageUrl = item.singleImageUrl
    val modifier = f_2.i(imageSize.intValue, Modifier)
    // Remembered once, so the same callback writes into imageSize across recompositions.
    val callback = remember { SizeCallback(imageSize, 0) }
    MenuUtils.remoteImage(imageUrl, modifier, null, null, callback)
}
