// Stand-in: h3 is androidx.compose.ui.text (Compose UI 1.9.4); c_2 stands for AnnotatedString, o0_2 for TextStyle.
package h3

typealias c_2 = androidx.compose.ui.text.AnnotatedString
typealias o0_2 = androidx.compose.ui.text.TextStyle
