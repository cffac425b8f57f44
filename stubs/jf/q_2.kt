// Stands for androidx.media3.exoplayer.mediacodec.MediaCodecUtil: f_2 stands for its score provider (a codec's
// preference score).
package jf

class q_2 private constructor() {
    interface f_2<T> {
        fun getScore(p1: T): Int
    }
}
