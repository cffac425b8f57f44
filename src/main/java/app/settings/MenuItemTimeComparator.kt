/*
 * Sorts menu items by openedAtTimeStamp, earliest first, using compareValues.
 */
package app.settings

import com.brivotor.core.domain.model.MenuItem

class MenuItemTimeComparator : Comparator<MenuItem> {
    override fun compare(a: MenuItem, b: MenuItem): Int = compareValues(a.openedAtTimeStamp, b.openedAtTimeStamp)
}
