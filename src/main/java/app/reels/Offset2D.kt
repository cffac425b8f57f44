package app.reels

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Taps on a reel's caption open or close it, once the collapsed caption was seen to overflow. */
class Offset2D(
    private val hasVisualOverflow: MutableState<Boolean>,
    private val isExpanded: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {
            if (hasVisualOverflow.value) isExpanded.value = !isExpanded.value
        })
    }
}
