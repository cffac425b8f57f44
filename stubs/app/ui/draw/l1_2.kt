// Stand-in for androidx.compose.foundation.CanvasKt (Compose foundation 1.9.4) under the shortened name the code
// gives it: b(modifier, onDraw, composer, changed) = Canvas(modifier, onDraw) in the caller's composition.
package app.ui.draw

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object l1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Canvas(modifier, onDraw as DrawScope.() -> Unit) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
