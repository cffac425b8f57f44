/*
 * Immutable pair of integer width and height values.
 */
package app.menu2

class GridSize(
    val width: Int,
    val height: Int
)
