package app.settings

class ListItemGetter(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is only looked up; no content type is supplied.
        items[index]
        // Always null; an out-of-range index still throws from the lookup.
        return null
    }
}
