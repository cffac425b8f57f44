// Stand-in for kotlin.collections' CollectionsKt (first, last, lastOrNull, take, toMutableList) under the shortened
// name mu.q_2; hands on to the stdlib.
package mu

object q_2 {
    @JvmStatic
    fun <T> i0(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> r0(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> s0(list: List<T>): T? = list.lastOrNull()

    @JvmStatic
    fun <T> B0(items: Iterable<T>, n: Int): List<T> = items.take(n)

    @JvmStatic
    fun <T> I0(items: Iterable<T>): MutableList<T> = items.toMutableList()
}
