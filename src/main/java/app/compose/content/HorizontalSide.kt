/*
 * Defines a sealed side type with one Left object whose equality is by type, with a fixed hash
 * code and the string "LEFT".
 */
package app.compose.content

sealed class HorizontalSide {
    object Left : app.compose.content.HorizontalSide() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Left) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = -1471370108

        override fun toString(): String = "LEFT"
    }
}
