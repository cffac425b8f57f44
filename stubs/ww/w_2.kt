// Stands for okio.Okio: b(source) buffers a source.
package ww

import okio.BufferedSource
import okio.Source
import okio.buffer

object w_2 {
    @JvmStatic
    fun b(source: Source): BufferedSource = source.buffer()
}
