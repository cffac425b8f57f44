// Stand-in: t3 is androidx.compose.ui.unit (Compose UI 1.9.4); n_2 stands for LayoutDirection, c_2 for Density.
package t3

typealias n_2 = androidx.compose.ui.unit.LayoutDirection
typealias c_2 = androidx.compose.ui.unit.Density
