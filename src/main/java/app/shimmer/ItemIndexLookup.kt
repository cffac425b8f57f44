/*
 * Maps every valid index to null. An index outside the item list throws.
 */
package app.shimmer

import com.brivotor.core.domain.model.MenuSearch

class ItemIndexLookup(
    private val items: List<MenuSearch?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
