// Stands for androidx.media3.exoplayer.source.SequenceableLoader (the form that continues loading from a position).
package sf

interface d0_2 {
    fun continueLoading(positionUs: Long): Boolean

    fun getBufferedPositionUs(): Long

    fun getNextLoadPositionUs(): Long

    fun isLoading(): Boolean

    fun reevaluateBuffer(positionUs: Long)
}
