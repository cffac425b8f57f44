// Stand-in for a DivKit evaluable helper under its shortened name (closed code): f renders an argument for an error
// message.
package ks

object g0_2 {
    @JvmField val f: (Any?) -> CharSequence = { it.toString() }
}
