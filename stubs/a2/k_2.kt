// Stand-in for DivKit's expressions runtime provider (com.yandex.div.core.expression, shortened to a2.k_2) that the
// variable binders read a card's expression context from: l(dataTag, divData) gives the card's context.
package a2

open class k_2 {
    private val contexts = HashMap<Any?, zr.c_2>()

    fun l(dataTag: Any?, divData: Any?): zr.c_2 = contexts.getOrPut(dataTag) { zr.c_2() }
}
