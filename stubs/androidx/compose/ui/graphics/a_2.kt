// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (Compose UI 1.9.4): c = graphicsLayer in its
// compiled form (scaleX, scaleY, alpha, translationX, translationY, shape, defaults mask); a null shape keeps the
// rectangle, and a given shape clips.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shape: Shape?, mask: Int): Modifier {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return modifier.graphicsLayer(
            scaleX = if (given(0)) scaleX else 1f, scaleY = if (given(1)) scaleY else 1f, alpha = if (given(2)) alpha else 1f,
            translationX = if (given(3)) translationX else 0f, translationY = if (given(4)) translationY else 0f,
            shape = shape ?: RectangleShape, clip = shape != null,
        )
    }
}
