// Stands for coil.compose's rememberAsyncImagePainter (coil-compose 2.7.0): a(model) remembers a painter that loads
// the model through Coil; the form with a composer is the compiled call.
package o9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

object s_2 {
    @Composable
    @JvmStatic
    fun a(model: Any?): Painter = rememberAsyncImagePainter(model)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("aWithComposer")
    fun a(model: Any?, composer: Composer, changed: Int): Painter {
        val content: @Composable () -> Painter = { rememberAsyncImagePainter(model) }
        return (content as (Composer, Int) -> Painter).invoke(composer, changed)
    }
}
