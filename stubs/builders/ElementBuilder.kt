// Stand-in for kotlin.collections.builders.ListBuilder (internal to the Kotlin stdlib, renamed builders): a list made
// read-only once built; EMPTY is the shared empty one.
package builders

class ElementBuilder<E>(initialCapacity: Int) : ArrayList<E>(initialCapacity) {
    @JvmField var readOnly = false

    val count: Int get() = size

    fun ensureMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField val EMPTY = ElementBuilder<Nothing>(0).also { it.readOnly = true }
    }
}
