// Stand-in: t3 is androidx.compose.ui.unit (Compose UI 1.9.4); n_2 stands for LayoutDirection, c_2 for Density,
// m_2 for IntSize, j_2 for IntOffset (both keep their raw long in packedValue) and a_2 for Constraints.
package t3

typealias n_2 = androidx.compose.ui.unit.LayoutDirection
typealias c_2 = androidx.compose.ui.unit.Density
typealias m_2 = androidx.compose.ui.unit.IntSize
typealias j_2 = androidx.compose.ui.unit.IntOffset
typealias a_2 = androidx.compose.ui.unit.Constraints
