// Stands for androidx.media3.exoplayer.ExoTimeoutException: a player operation that timed out.
package media;

public final class PlaybackTimeoutException extends RuntimeException {
    public PlaybackTimeoutException(String message) {
        super(message);
    }
}
