// Stand-in for DivKit's R.id under its shortened name (closed SDK): the penetrating long-tap tag's id, an app id.
package tq

object f_2 {
    @JvmField val div_penetrating_longtap_tag: Int = 0x7f0a7001
}
