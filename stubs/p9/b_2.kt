// Stands for coil.decode.BitmapFactoryDecoder's state: a is the image source, b the request options, d the EXIF
// orientation policy. a_2 stands for its ExceptionCatchingSource: reads go through, and an IOException is kept in h
// (and rethrown) so that it can be raised again after BitmapFactory swallowed it.
package p9

import coil.decode.ExifOrientationPolicy
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class b_2(@JvmField val a: n_2, @JvmField val b: x9.l_2, @JvmField val d: ExifOrientationPolicy) {
    class a_2(delegate: Source) : ForwardingSource(delegate) {
        @JvmField var h: Exception? = null

        override fun read(sink: Buffer, byteCount: Long): Long {
            try {
                return super.read(sink, byteCount)
            } catch (e: Exception) {
                h = e
                throw e
            }
        }
    }
}
