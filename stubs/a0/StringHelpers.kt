// Stand-ins for kotlin's string-building helpers under a0's shortened names: b_2.k(a, b) = a + b, a_2.s(builder,
// parts...) appends the parts.
package a0

object b_2 {
    @JvmStatic fun k(first: String, second: String): String = first + second
}

object a_2 {
    @JvmStatic fun s(builder: StringBuilder, vararg parts: String) {
        parts.forEach { builder.append(it) }
    }
}
