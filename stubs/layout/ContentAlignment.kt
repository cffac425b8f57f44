// Stand-in: layout.ContentAlignment is Compose UI's Alignment (1.9.4), as AnimatedContent's contentAlignment takes it.
package layout

typealias ContentAlignment = androidx.compose.ui.Alignment
