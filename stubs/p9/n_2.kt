// Stands for coil.decode.ImageSource: h() is its source, d() its metadata.
package p9

import coil.decode.ImageSource
import okio.BufferedSource

class n_2(@JvmField val real: ImageSource) {
    fun h(): BufferedSource = real.source()

    fun d(): ImageSource.Metadata? = real.metadata
}
