// Stand-in for androidx.media3.exoplayer.source.SampleStream under its shortened name: a = readData.
package sf

interface c0_2 {
    fun a(holder: app.validation.h0_2, buffer: ue.f_2, flags: Int): Int
    fun isReady(): Boolean
    fun maybeThrowError()
    fun skipData(position: Long): Int
}
