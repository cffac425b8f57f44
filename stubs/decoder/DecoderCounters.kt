// Stands for androidx.media3.exoplayer.DecoderCounters.
package decoder

typealias DecoderCounters = androidx.media3.exoplayer.DecoderCounters
