/*
 * Draws one full-width image from a Data item inside a ColoredWidget, with its height derived from
 * the configured size string. A click action is remembered per item and attached to the box
 * through a modifier. When image size display is active, an overlay receives the image config, an
 * offset, the height and a state that the image loader updates.
 */
package app.ui.templates

import app.menu2.MenuUtils
import app.menu2.minPercentToDp
import app.shimmer.ColoredWidget
import app.cell.imageSizeInfo
import app.compat.CaseClickAction as SingleImageAction
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.calculateCellWidth
import com.brivotor.core.util.calculateImageOffset
import com.brivotor.core.util.isImageSizeActive
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.v0_2
import u2.g_2

@Composable
fun showSingleImage(data: Data) {
    // Nothing is drawn unless both the single image item and the config exist.
    val item = data.singleImage ?: return
    val config: Config = data.config ?: return

    ColoredWidget(config = config) {
        // The size reads as width x height, so "16x9" splits into "16" and "9". Both parts are
        // parsed with toInt and must be integers.
        val sizeParts = config.image.size.split("x")
        // A string with no "x" gives one part, so the height falls back to minPercentToDp(12.5f).
        val hasValidSize = sizeParts.isNotEmpty() && sizeParts.size > 1
        val imageHeight = if (hasValidSize) {
            androidx.compose.ui.unit.Dp(calculateCellWidth(config, sizeParts[0].toInt(), sizeParts[1].toInt()))
        } else {
            minPercentToDp(12.5f)
        }

        val fullWidth = Modifier.fillMaxWidth()
        // Keyed on item, so a new action is built only when the item changes.
        val clickAction = remember(item) { SingleImageAction(item.src, 9) }

        val modifier = v0_2.z(fullWidth.height(imageHeight), clickAction)

        Box(modifier = modifier) {
            // Starts as null. It becomes false once loading succeeds and true for any other loader
            // state.
            val alphaAnim = remember { mutableStateOf<Any?>(null) }

            val src = item.src
            // With a null src no image is requested and the state stays null, but the box still
            // takes its computed height.
            if (src != null) {
                coil.compose.AsyncImage(model = src, contentDescription = null, contentScale = g_2.a_2.b, onState = { s ->
                    alphaAnim.value = when (s) {
                        is coil.compose.AsyncImagePainter.State.Success -> false
                        else            -> true
                    }
                })
            }


            if (isImageSizeActive()) {
                imageSizeInfo(config.image, androidx.compose.ui.unit.Dp(calculateImageOffset(config)), imageHeight, alphaAnim)
            }
        }
    }
}
