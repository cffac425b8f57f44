// Stand-in for a class R8 merged helpers into under the shortened name lv.h0_2: J is Compose runtime's
// Updater.set (sets a node property when the value changed), handing on to androidx.compose.runtime.Updater.
// The class stays open: cache.SimpleStore and cache.KeyedStore extend it and add nothing.
package lv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

open class h0_2 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun J(composer: Composer, value: Any?, block: Function2<*, *, *>) {
            Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
        }
    }
}
