// Stand-in: androidx.compose.ui.layout.z_2 is the shortened name of androidx.compose.ui.layout.Placeable
// (Compose UI 1.9.4). Its nested z_2.a_2 is Placeable.PlacementScope; callers name that one directly.
package androidx.compose.ui.layout

typealias z_2 = Placeable
