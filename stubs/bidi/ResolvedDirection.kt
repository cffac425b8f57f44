// Stand-in: bidi.ResolvedDirection is the renamed androidx.compose.ui.text.style.ResolvedTextDirection (Compose UI 1.9.4).
package bidi

typealias ResolvedDirection = androidx.compose.ui.text.style.ResolvedTextDirection
