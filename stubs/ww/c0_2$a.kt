// Stands for the InputStream of okio's RealBufferedSource (BufferedSource.inputStream()): reads hand on to it.
package ww

import okio.BufferedSource
import java.io.InputStream

@Suppress("ClassName")
class `c0_2$a`(source: BufferedSource) : InputStream() {
    private val real = source.inputStream()

    override fun read(): Int = real.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = real.read(b, off, len)

    override fun available(): Int = real.available()

    override fun close() = real.close()
}
