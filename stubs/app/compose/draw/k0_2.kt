// Stand-in: app.compose.draw.k0_2 is the shortened name of androidx.compose.ui.text.TextLayoutResult
// (Compose UI text 1.9.4).
package app.compose.draw

typealias k0_2 = androidx.compose.ui.text.TextLayoutResult
