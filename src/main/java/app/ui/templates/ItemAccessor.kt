package app.ui.templates

import java.util.ArrayList

/**
 * Function object that returns null for every valid index of items.
 */
class ItemAccessor(val items: ArrayList<*>) : (Int) -> Any? {
    // Reads the item at the index; the resulting content type is always null
    override fun invoke(index: Int): Any? {
        // Out-of-range indexes still throw IndexOutOfBoundsException from this read.
        items[index]
        return null
    }
}
