// Stand-in for DivKit core types (com.yandex.div.core, shortened to uq): a list of observers (b0_2) and a handle that
// undoes a binding (d_2, with a8 the handle that undoes nothing).
package uq

open class b0_2 {
    private val observers = ArrayList<Any?>()

    fun add(observer: Any?) {
        observers.add(observer)
    }

    fun a_2(): Iterator<Any?> = ArrayList(observers).iterator()
}

fun interface d_2 : AutoCloseable {
    companion object {
        @JvmField
        val a8: d_2 = d_2 { }
    }
}
