// Stands for androidx.media3.exoplayer.ExoPlaybackException: a playback error of a given type (2 is unexpected)
// with its cause and error code.
package media;

import androidx.media3.common.PlaybackException;

public class PlaybackFailure extends PlaybackException {
    public final int type;

    public PlaybackFailure(int type, Throwable cause, int errorCode) {
        super(cause == null ? null : cause.getMessage(), cause, errorCode);
        this.type = type;
    }
}
