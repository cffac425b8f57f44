// Stands for androidx.exifinterface.media.ExifInterface read from a stream: c() is the orientation.
package s5

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class a_2(stream: InputStream) {
    private val real = ExifInterface(stream)

    fun c(): Int = real.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
}
