/*
 * Sets the player's aspect-ratio layout to a stored ratio in fit mode when run. aspectRatioLayout
 * is dereferenced without a check, so it must be non-null at that point.
 */
package player2;

public final class FitAspectRatioTask implements Runnable {
    public final PlayerView2 player;
    public final float aspectRatio;

    public FitAspectRatioTask(PlayerView2 playerView2, float aspectRatio) {
        this.player = playerView2;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final void run() {
        this.player.aspectRatioLayout.setAspectRatio(this.aspectRatio);
        // Resize mode 0: fit the video inside the layout
        this.player.aspectRatioLayout.setResizeMode(0);
    }
}
