// Stand-in: d2.c_2 is the shortened name of Compose UI 1.9.4's AndroidCanvas.android.kt top-level functions;
// a(canvas) = canvas.nativeCanvas.
package d2

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object c_2 {
    @JvmStatic fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
