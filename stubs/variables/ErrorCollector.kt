// Stand-in for DivKit's expression error collector (com.yandex.div.core.expression, renamed variables.ErrorCollector):
// the errors given to it, and the listener its owner tells about each one.
package variables

class ErrorCollector {
    fun interface Listener {
        fun onError(e: Exception)
    }

    @JvmField
    val errors = ArrayList<Throwable>()

    @JvmField
    var listener: Listener = Listener { }
}
