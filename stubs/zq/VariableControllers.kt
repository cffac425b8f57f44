// Stand-in for DivKit's variable controller (com.yandex.div.core.expression.variables, shortened to zq): d_2 gives a
// card's expression runtime (c_2), b_2 keeps the declared names (g), the values read (f) and the observers per name
// (h).
package zq

open class c_2(@JvmField val b: Any?)

open class d_2 {
    private val runtimes = HashMap<Any?, c_2>()

    fun b(dataTag: Any?, divData: Any?, divView: Any?): c_2 = runtimes.getOrPut(dataTag) { c_2(null) }
}

open class b_2 {
    @JvmField
    val g = HashMap<String, MutableSet<String>>()

    @JvmField
    val f = HashMap<String, Any?>()

    @JvmField
    val h = HashMap<String, uq.b0_2>()
}
