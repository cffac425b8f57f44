// Stand-in: androidx.compose.ui.layout.t_2 is the shortened name of androidx.compose.ui.layout.MeasureScope
// (Compose UI 1.9.4).
package androidx.compose.ui.layout

typealias t_2 = MeasureScope
