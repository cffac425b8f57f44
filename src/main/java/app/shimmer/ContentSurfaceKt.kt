package app.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The compiled call of Surface(modifier, containerColor, Content) that the lambda classes make
 * with their composer: the colour as its packed value, defaults bit 1 for the modifier and bit 2
 * for the colour (then transparent).
 */
object ContentSurfaceKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Surface(modifier: Modifier?, containerColor: Long, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val color = if (defaults and 2 != 0) Color.Transparent else Color(containerColor.toULong())
        val inner = content as (Composer, Int) -> Unit
        val call: @Composable () -> Unit = {
            Surface(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, color) { RunComposable(inner) }
        }
        (call as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** Runs a composable held in its compiled form. */
@Composable
private fun RunComposable(content: (Composer, Int) -> Unit) {
    content(androidx.compose.runtime.currentComposer, 0)
}
