/*
 * A sealed text item exposes a label, and StringItem passes its item string as that label.
 */
package app.compose.content

sealed class TextItem(
    val label: kotlin.String
) {
    data class StringItem(
        val item: kotlin.String
    ): app.compose.content.TextItem(
        label = item
    ) {
        override fun toString(): kotlin.String = "String(item=$item)"
    }
}
