@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (Compose foundation 1.9.4) under its shortened
// name: the companion's a is the instance, whose a(weight, modifier) is Modifier.weight(weight, fill = true).
package j0

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

class p1_2 private constructor() {
    fun a(weight: Float, modifier: Modifier): Modifier = with(RowScopeInstance) { modifier.weight(weight, true) }

    companion object {
        @JvmField val a = p1_2()
    }
}
