/*
 * Read-only view of one ad's playback: whether it is skippable, started, completed, muted, playing
 * or paused, plus its duration and position as ints. A nested listener contract lets the player
 * push lifecycle, progress, state, pause and error notifications. Every callback receives the
 * controller itself, so a listener can read the current state from it.
 */
package ad.playback;

import androidx.annotation.NonNull;

import player.PlayerStatus;

public interface PlaybackController {
    boolean isSkippable();

    boolean isStarted();

    boolean isCompleted();

    boolean isMuted();

    int getDuration();

    int getPosition();

    boolean isPlaying();

    boolean isPaused();

    /**
     * There are two onProgress overloads: one carries only the controller, the other also an int
     * progress value.
     */
    interface PlaybackListener {
        void onPrepared(@NonNull PlaybackController controller);

        void onStarted(@NonNull PlaybackController controller);

        void onProgress(@NonNull PlaybackController controller);

        void onStateChanged(@NonNull PlaybackController controller, @NonNull PlayerStatus state);

        void onPlayingChanged(@NonNull PlaybackController controller, boolean isPlaying);

        void onProgress(@NonNull PlaybackController controller, int progress);

        void onRangeProgress(@NonNull PlaybackController controller, int range, int progress);

        void onRangeProgressTimed(@NonNull PlaybackController controller, int range, int progress,
                                  int duration);

        void onProgressMillis(@NonNull PlaybackController controller, long gap);

        void onRangeProgressMillis(@NonNull PlaybackController controller, long range,
                                   long progress);

        void onPaused(@NonNull PlaybackController controller);

        void onPausedAt(@NonNull PlaybackController controller, int pauseAt);

        void onError(@NonNull PlaybackController controller);
    }

}
