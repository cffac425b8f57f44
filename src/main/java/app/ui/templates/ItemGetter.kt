/*
 * Looks up items at the given Number index, then discards the element and returns null.
 */
package app.ui.templates

class ItemGetter(
    private val items: List<*>,
) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return null
    }
}
