/*
 * Toggles podcast playback: the isPlaying flag captured at construction decides whether invoke
 * pauses or plays the controller's player. The action therefore follows the state at creation
 * time, not at the time it is invoked.
 */
package app.player2;

import app.menu2.PodcastPlayerController;
import lu.Unit;
import zu.Function0;

public final class PlayPauseAction implements Function0 {
    public final boolean isPlaying;
    public final PodcastPlayerController controller;

    public PlayPauseAction(boolean isPlaying, PodcastPlayerController controller) {
        this.isPlaying = isPlaying;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        boolean isPlaying = this.isPlaying;
        PodcastPlayerController controller = this.controller;
        if (isPlaying) {
            controller.player.pause();
        } else {
            controller.player.play();
        }
        return Unit.INSTANCE;
    }
}
