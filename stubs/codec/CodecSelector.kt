// Stands for androidx.media3.exoplayer.mediacodec.MediaCodecUtil's codec ranking: alternativeMimeType is
// getAlternativeCodecMimeType, CodecScorer its (private) ScoreProvider.
package codec

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

object CodecSelector {
    @JvmStatic
    fun alternativeMimeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)

    fun interface CodecScorer<T> {
        fun getScore(value: T): Int
    }
}
