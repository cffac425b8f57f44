// Stand-in: s3 is androidx.compose.ui.text.style (Compose UI 1.9.4); i_2 stands for TextDecoration.
package s3

typealias i_2 = androidx.compose.ui.text.style.TextDecoration
