// Stands for coil's ExifData: a is whether the image is flipped, b its rotation in degrees; c is none of either.
package p9

class h_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        @JvmField val c = h_2(false, 0)
    }
}
