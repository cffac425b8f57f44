// Stand-in for DivKit's expressions (com.yandex.div.json.expressions, shortened to jt): the resolver (d_2) that
// evaluates a card's expressions, and an expression (b_2). The stand-in cards hold constant values, so an expression
// evaluates to its value and tells an observer that value at once.
package jt

open class d_2

abstract class b_2<T> {
    abstract fun a(resolver: d_2): T

    /** Tells the callback the current value; the returned handle stops nothing, as constants never change. */
    open fun c(resolver: d_2, callback: (T) -> Unit): AutoCloseable {
        callback(a(resolver))
        return AutoCloseable { }
    }

    class Constant<T>(private val value: T) : b_2<T>() {
        override fun a(resolver: d_2): T = value
    }
}
