// Stand-in: a1 is androidx.compose.foundation.text.input.internal (Compose foundation 1.9.4); s_2 stands for one of
// its internal text field nodes, with only the members the app's merged lambdas (app/compat) read. Nothing builds one.
package a1

import androidx.compose.ui.Modifier

abstract class s_2 : Modifier.Node() {
    abstract val w: Handles

    /** The node's selection handles: f and j set a handle flag. */
    interface Handles {
        fun f(value: Boolean)
        fun j(value: Boolean)
    }
}
