// Stand-in for DivKit's state path (com.yandex.div.core.state.DivStatePath, shortened to kr.d_2): the path's text (c)
// and its last state id (d).
package kr

class d_2(@JvmField val c: String, @JvmField val d: String?)
