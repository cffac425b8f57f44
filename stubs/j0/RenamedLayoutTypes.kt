// Stand-in: j0 is androidx.compose.foundation.layout (Compose foundation 1.9.4); o1_2 stands for RowScope, m0_2 for FlowRowScope.
package j0

typealias o1_2 = androidx.compose.foundation.layout.RowScope

typealias m0_2 = androidx.compose.foundation.layout.FlowRowScope
