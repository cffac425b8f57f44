// Stand-in: androidx.compose.ui.d_2 is the shortened name of androidx.compose.ui.Modifier (Compose UI 1.9.4).
package androidx.compose.ui

typealias d_2 = Modifier
