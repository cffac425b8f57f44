// Stand-in: h1.b_2 stands for an internal draw node of Compose UI 1.9.4 that a merged lambda (app/compat) invalidates
// through w2.r_2. Nothing builds one.
package h1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

abstract class b_2 : Modifier.Node(), DrawModifierNode
