// Stand-in: textlayout.TextLayout is the renamed androidx.compose.ui.text.TextLayoutResult (Compose UI 1.9.4).
package textlayout

typealias TextLayout = androidx.compose.ui.text.TextLayoutResult
