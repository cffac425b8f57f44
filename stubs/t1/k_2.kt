// Stand-in: t1 is androidx.compose.runtime.saveable (Compose runtime 1.9.4); k_2.a is its AutoSaver (autoSaver()).
package t1

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object k_2 {
    @JvmField val a: Saver<Any?, Any> = autoSaver()
}
