// Stand-in: animation.g2_2 is Compose foundation's TapGestureDetectorKt (1.9.4); d is detectTapGestures given the
// long-press, double-tap and tap callbacks in that order, with the mask of the callbacks left at their default.
package animation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object g2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onLongPress: Any?, onDoubleTap: Any?, onTap: Any?, defaults: Int) =
        scope.detectTapGestures(
            onDoubleTap = onDoubleTap as ((Offset) -> Unit)?,
            onLongPress = onLongPress as ((Offset) -> Unit)?,
            onTap = onTap as ((Offset) -> Unit)?
        )
}
