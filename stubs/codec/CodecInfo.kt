// Stands for androidx.media3.exoplayer.mediacodec.MediaCodecInfo.
package codec

typealias CodecInfo = androidx.media3.exoplayer.mediacodec.MediaCodecInfo
