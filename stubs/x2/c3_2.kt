// Stand-in: x2.c3_2 stands for androidx.compose.ui.platform.SoftwareKeyboardController (Compose UI 1.9.4), the value of
// LocalSoftwareKeyboardController (x2.j1_2.s_3) a text field request reads.
package x2

typealias c3_2 = androidx.compose.ui.platform.SoftwareKeyboardController
