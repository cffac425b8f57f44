// Stand-in for kotlin's precondition helper under its shortened name k0.a_2 (Compose's internal requirePrecondition):
// a(message) throws IllegalArgumentException.
package k0

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
