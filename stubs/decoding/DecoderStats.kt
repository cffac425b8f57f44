// Stand-in for Media3's DecoderCounters (the decoder statistics an analytics event carries) under the renamed name
// decoding.DecoderStats.
package decoding

typealias DecoderStats = androidx.media3.exoplayer.DecoderCounters
