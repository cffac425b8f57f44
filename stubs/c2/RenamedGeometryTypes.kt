// Stand-in: c2 is androidx.compose.ui.geometry (Compose UI 1.9.4); c_2 stands for Rect.
package c2

typealias c_2 = androidx.compose.ui.geometry.Rect
