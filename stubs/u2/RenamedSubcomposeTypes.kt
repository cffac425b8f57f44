// Stand-in: u2 is androidx.compose.ui.layout (Compose UI 1.9.4); a1_2 stands for SubcomposeMeasureScope.
package u2

typealias a1_2 = androidx.compose.ui.layout.SubcomposeMeasureScope
