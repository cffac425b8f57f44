// Stand-in for DivKit internals (com.yandex.div.internal.core, shortened to rs): an element with the resolver it is
// bound with (b_2), and the marker of views that hold an element (d_2).
package rs

class b_2(@JvmField val a: vt.u_2, @JvmField val b: jt.d_2)

interface d_2
