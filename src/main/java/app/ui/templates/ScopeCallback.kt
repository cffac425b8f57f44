/*
 * Chooses one of three actions on self based on position. For 0 and 1 it reads the list element at
 * the given index and returns null. For any other value it fills the passed matrix with the
 * transform from self's layout coordinates to the root coordinates, then returns Unit.
 */
package app.ui.templates

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

class ScopeCallback(
    private val self: Any?,
    private val position: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (position) {
            0 -> {
                // The element is read and discarded; an index outside the list throws
                // IndexOutOfBoundsException.
                val index = (value as Number).toInt()
                (self as List<*>)[index]
                return null
            }
            1 -> {
                val index = (value as Number).toInt()
                (self as List<*>)[index]
                return null
            }
            else -> {
                val matrix = value as Matrix
                val coordinates = self as LayoutCoordinates
                // If the coordinates are detached, the matrix is left untouched but Unit is still
                // returned.
                if (coordinates.isAttached) {
                    coordinates.findRootCoordinates().transformFrom(coordinates, matrix)
                }
                return Unit
            }
        }
    }
}
