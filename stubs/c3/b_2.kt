// Stand-in for androidx.compose.ui.res.PainterResources_androidKt (Compose UI 1.9.4): a = painterResource(id),
// called with the caller's composer or from a composable.
package c3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object b_2 {
    @JvmStatic
    fun a(id: Int, changed: Int, composer: Composer): Painter {
        var painter: Painter? = null
        val content: @Composable () -> Unit = { painter = painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        return painter!!
    }

    @Composable
    fun a(id: Int, changed: Int = 0): Painter = painterResource(id)
}
