// Stand-in for kotlin's string-building helper under its shortened name: a(end, first, second) = first + second + end.
package re

object c_2 {
    @JvmStatic fun a(end: Char, first: String, second: String): String = first + second + end
}
