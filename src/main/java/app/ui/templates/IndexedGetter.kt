/*
 * Reads the item at the given index, which throws if the index is out of range, then returns null
 * whatever kind holds.
 */
package app.ui.templates

private class IndexedGetter(
    private val items: List<Any>,
    private val kind: Int
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = when (kind) {
        0 -> {
            items[index]
            null
        }
        else -> {
            items[index]
            null
        }
    }
}
