// Stand-in for a Chrome custom tabs / colour helper's holder under its shortened name (closed code): a is its
// instance, read only for its side effect of loading the class.
package l6

object f0_2 {
    @JvmField val a: Any = Any()
}
