package app.settings

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class VersionTapDetector(
    private val lastTap: Ref.LongRef,
    private val tapCount: Ref.IntRef
) {
    // Taps within two seconds of the first tap of a run are counted; the tenth sets developerOptionsVisible.
    suspend fun onTap(scope: PressGestureScope, offset: Offset) {
        val now = System.currentTimeMillis()
        val diff = now - lastTap.element

        // Zero means no tap yet; a gap over 2000 ms starts a new run at count 1.
        if (lastTap.element == 0L || diff > 2000L) {
            lastTap.element = now
            tapCount.element = 1
        } else {
            tapCount.element += 1
        }

        // Fires only on exactly the tenth tap; later taps in the same run do not set it again.
        if (tapCount.element == 10) {
            developerOptionsVisible.value = true
        }
    }
}
