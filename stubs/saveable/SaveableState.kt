// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (runtime-saveable 1.9.4) in its compiled form
// (renamed saveable): rememberSaveable(inputs, saver, init) called with the caller's composer.
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object SaveableState {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int): Any {
        val content: @Composable () -> Any = { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any) }
        return (content as (Composer, Int) -> Any).invoke(composer, changed)
    }
}
