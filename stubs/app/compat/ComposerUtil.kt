// Stand-in: app.compat.ComposerUtil.set is Compose runtime's Updater.set (store a node property
// and apply its setter when the value changed); hands on to Updater.
package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object ComposerUtil {
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }
}
