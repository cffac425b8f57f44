// Stand-in: l3 is androidx.compose.ui.text.font (Compose UI 1.9.4); s_2 stands for FontFamily.
package l3

typealias s_2 = androidx.compose.ui.text.font.FontFamily
