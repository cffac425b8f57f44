// Stand-in: j0 is androidx.compose.foundation.layout (Compose foundation 1.9.4); o1_2 stands for RowScope.
package j0

typealias o1_2 = androidx.compose.foundation.layout.RowScope
