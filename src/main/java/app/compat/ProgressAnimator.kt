/*
 * Holds a reversed flag, an atomic job slot starting null, and a progress state starting at zero.
 */
package app.compat

import androidx.compose.runtime.i2_2
import androidx.compose.runtime.r1_2
import lv.n1_2
import java.util.concurrent.atomic.AtomicReference

internal class ProgressAnimator(val reversed: Boolean) {
    val animationJob = AtomicReference<n1_2?>(null)

    val progress: r1_2 = i2_2.a(0.0f)
}
