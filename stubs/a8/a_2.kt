// Stand-in for Compose text's TypefaceRequestCache under its shortened name a8.a_2 (internal to ui-text): the lock b
// and the cache c of resolved typefaces by request.
package a8

class a_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    val c: y.x_2<Any, Any> = y.x_2(16)
}
