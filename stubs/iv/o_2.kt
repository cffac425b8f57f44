// Stand-in for kotlin.text's StringsKt (startsWith) under the shortened name iv.o_2; hands on to the stdlib.
package iv

object o_2 {
    @JvmStatic
    fun g0(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
}
