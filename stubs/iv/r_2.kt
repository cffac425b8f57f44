// Stand-in for kotlin.text's StringsKt (removePrefix, contains, substringBefore) under the shortened name iv.r_2;
// hands on to the stdlib.
package iv

object r_2 {
    @JvmStatic
    fun x0(s: String, prefix: CharSequence): String = s.removePrefix(prefix)

    @JvmStatic
    fun h0(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)

    @JvmStatic
    fun I0(s: String, delimiter: String): String = s.substringBefore(delimiter)
}
