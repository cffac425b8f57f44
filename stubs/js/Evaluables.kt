// Stand-in for DivKit's expression evaluation errors (com.yandex.div.evaluable, shortened to js): the type of a value
// (e_2, a() its name) and the error thrown for a failed function call (c_2.b).
package js

open class e_2(private val name: String) {
    fun a(): String = name
}

class c_2(message: String, cause: Throwable?) : RuntimeException(message, cause) {
    companion object {
        @JvmStatic
        fun b(functionName: String, message: String, cause: Throwable?): Nothing =
            throw c_2("Failed to evaluate [$functionName]. $message", cause)
    }
}
