// Stand-in: DivKit's font weight of the card model (DivFontWeight).
package app.model

enum class FontWeight { LIGHT, MEDIUM, REGULAR, BOLD }
