// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt (Compose UI 1.9.4): a = Dialog in its compiled
// form (caller's composer, changed flags, defaults mask: bit 1 set or a null properties keeps the default ones).
package x3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object h_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit, properties: DialogProperties?, content: Function2<Composer, Int, Any?>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            val props = if (defaults and 2 == 0 && properties != null) properties else DialogProperties()
            Dialog(onDismissRequest, props) { content.invoke(currentComposer, 0) }
        }
        (dialog as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
