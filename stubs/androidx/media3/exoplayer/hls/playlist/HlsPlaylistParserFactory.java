// Stands for Media3's HLS HlsPlaylistParserFactory (media3-exoplayer-hls 1.4.1 is not on the registry).
package androidx.media3.exoplayer.hls.playlist;

public interface HlsPlaylistParserFactory {
}
