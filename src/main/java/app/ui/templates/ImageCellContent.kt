/*
 * Loads a remote image at full width from the URL in text and keeps the load result in remembered
 * state. When isImageSizeActive is true, it also calls imageSizeInfo with the image config, an
 * offset computed from the config, the given size and that state. Because the result lives in
 * state, composition can react once the load reports back.
 */
package app.ui.templates

import app.menu2.MenuUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.calculateImageOffset
import com.brivotor.core.util.isImageSizeActive
import app.cell.imageSizeInfo
import androidx.compose.ui.unit.Dp

class ImageCellContent(
    private val text: String,
    private val config: Config,
    private val size: Float
) {
    @Composable
    fun Content() {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The state starts as null, stays null until remoteImage calls onResult, and survives
            // recomposition.
            val imageResult = remember { mutableStateOf<Any?>(null) }

            // The callback is remembered, so remoteImage gets the same lambda instance on every
            // recomposition instead of a new one.
            val onResult = remember { { result: Any? -> imageResult.value = result } }

            MenuUtils.remoteImage(
                url = text,
                modifier = Modifier.fillMaxWidth(),
                onResult = onResult,
            )

            if (isImageSizeActive()) {
                // The state object itself is passed rather than its current value, so
                // imageSizeInfo can read the latest result. The raw size float is wrapped directly
                // as Dp.
                imageSizeInfo(
                    config.image,
                    Dp(calculateImageOffset(config)),
                    Dp(size),
                    imageResult
                )
            }
        }
    }
}
