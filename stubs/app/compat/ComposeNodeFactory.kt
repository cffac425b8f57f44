// Stand-in: app.compat.ComposeNodeFactory is Compose UI's ComposeUiNode (its companion's node constructor and
// setters, under the names the compiled layout code uses); hands on to it through w2.g_2 (ComposeUiNode is
// internal to Kotlin callers), the setters typed on Any.
package app.compat

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

@Suppress("UNCHECKED_CAST")
class ComposeNodeFactory private constructor() {
    companion object {
        val nodeConstructor: () -> Any get() = w2.g_2.a_2.b_5 as () -> Any
        val setMeasurePolicy: Any.(MeasurePolicy) -> Unit get() = w2.g_2.a_2.f as Any.(MeasurePolicy) -> Unit
        val setCompositionLocalMap: Any.(CompositionLocalMap) -> Unit
            get() = w2.g_2.a_2.e_4 as Any.(CompositionLocalMap) -> Unit
        val setCompositeKeyHash: Any.(Int) -> Unit get() = w2.g_2.a_2.g as Any.(Int) -> Unit
        val setModifier: Any.(Modifier) -> Unit get() = w2.g_2.a_2.d_4 as Any.(Modifier) -> Unit
    }
}
