/*
 * Callbacks for setup start, playback start and playback pause, implemented here by
 * PlayerEventListener.
 */
package player;

public interface TtffObserver {
    void onSetupStart();

    void onPlaybackStart();

    void onPlaybackPause();
}
