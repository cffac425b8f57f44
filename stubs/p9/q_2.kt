// Stands for coil-svg's decoder constants: a is the SVG tag "<svg", b the left angle bracket an SVG starts with.
package p9

object q_2 {
    @JvmField val a = ww.g_2("<svg".toByteArray())
    @JvmField val b = ww.g_2("<".toByteArray())
}
