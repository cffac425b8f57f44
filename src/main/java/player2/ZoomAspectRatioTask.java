/*
 * Sets the player's aspect-ratio layout to a stored ratio in zoom mode when run. aspectRatioLayout
 * is dereferenced without a check, so it must be non-null at that point.
 */
package player2;

public final class ZoomAspectRatioTask implements Runnable {
    public final PlayerView2 player;
    public final float aspectRatio;

    public ZoomAspectRatioTask(PlayerView2 playerView2, float aspectRatio) {
        this.player = playerView2;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final void run() {
        this.player.aspectRatioLayout.setAspectRatio(this.aspectRatio);
        // Resize mode 4: zoom the video to fill the layout
        this.player.aspectRatioLayout.setResizeMode(4);
    }
}
