// Stand-in: app.graphics.CellKey is Compose UI's Color (1.9.4).
package app.graphics

typealias CellKey = androidx.compose.ui.graphics.Color
