package app.animation

import androidx.compose.ui.geometry.Offset

/** Gesture callbacks that capture nothing, the kind picking which. Kind 1, a reel's long press, only takes the press. */
class r2_2(private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}
