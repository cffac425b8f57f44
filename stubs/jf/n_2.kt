// Stands for androidx.media3.exoplayer.mediacodec.MediaCodecInfo: a is the codec's name.
package jf

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo

class n_2(@JvmField val real: MediaCodecInfo) {
    @JvmField val a: String = real.name
}
