// Stand-in: d2 is androidx.compose.ui.graphics (Compose UI 1.9.4); j_2 stands for Path.
package d2

typealias j_2 = androidx.compose.ui.graphics.Path
