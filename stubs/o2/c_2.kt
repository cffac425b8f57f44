// Stand-in for kotlin.collections' CollectionsKt (listOf) under the shortened name o2.c_2; hands on to the stdlib.
package o2

object c_2 {
    @JvmStatic
    fun <T> x(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    @JvmName("xOfArray")
    fun <T> x(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> e(elements: Array<out T>): List<T> = elements.asList()
}
