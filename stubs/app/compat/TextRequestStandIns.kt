// Stand-ins for three internal classes of Compose foundation 1.9.4's text field that R8 moved into app.compat:
// b1_2 the request a text field node fills (h, i, c, d, e, f, g), d_2 the holder of its node (a, whose q and r it
// copies), l_2 one of the values the request carries. Nothing builds them.
package app.compat

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

abstract class b1_2 {
    @JvmField var h: m3.e0_2? = null
    @JvmField var i: m3.o_2? = null
    @JvmField var c: r0.h1_2? = null
    @JvmField var d: l_2? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: x2.c3_2? = null
}

abstract class d_2 {
    @JvmField var a: Node? = null

    abstract class Node : Modifier.Node(), CompositionLocalConsumerModifierNode {
        abstract val q: Any?
        abstract val r: Any?
    }
}

abstract class l_2
