// Stand-in for kotlin.text's StringsKt (takeLast) under the shortened name iv.s_2; hands on to the stdlib.
package iv

object s_2 {
    @JvmStatic
    fun Q0(n: Int, s: String): String = s.takeLast(n)
}
