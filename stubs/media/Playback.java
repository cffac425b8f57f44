// Stands for androidx.media3.common.Player: Listener is the real Player.Listener.
package media;

import androidx.media3.common.Player;

public final class Playback {
    private Playback() {
    }

    public interface Listener extends Player.Listener {
    }
}
