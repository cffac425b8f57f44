@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for androidx.compose.foundation.layout.ColumnScope (Compose foundation 1.9.4) under its shortened name:
// s_2 is the scope (a content lambda's receiver), its companion's a(modifier) = weight(1f) on the column instance.
package j0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

interface s_2 : ColumnScope {
    companion object {
        @JvmStatic
        fun a(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f, true) }
    }
}
