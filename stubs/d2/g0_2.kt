// Stand-in: d2.g0_2 is Compose UI graphics' (1.9.4) internal InlineClassHelper functions under their shortened name;
// a(message) = throwIllegalArgumentException(message).
package d2

object g0_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
