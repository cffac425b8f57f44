/*
 * Adds teardown to VideoPlayerBase and passes its four constructor arguments straight to the base
 * constructor.
 */
package player2;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.widget.z0_2;

import com.jwplayer.pub.view.JWPlayerView;

import ads.AdsController;

import video.surface.VideoSurface;

public final class PlayerView2 extends VideoPlayerBase {

    /**
     * Marks the view detached, then unhooks and releases the video surface and removes its view
     * from the aspect-ratio layout. Nulling surfaceView makes a second call skip that block. The
     * last step is posted to the handler rather than run inline.
     */
    public final void release() {
        this.attached = false;
        if (this.surfaceView != null) {
            ((VideoSurface) this.surfaceView).setListener(null);
            ((VideoSurface) this.surfaceView).release();
            this.aspectRatioLayout.removeView(((VideoSurface) this.surfaceView).getView());
            this.surfaceView = null;
        }
        z0_2 removeTask = new z0_2(this, 18);
        this.handler.post(removeTask);
    }


    public PlayerView2(Context context, JWPlayerView playerView2, Handler handler2, AdsController adsController2) {
        super(context, playerView2, handler2, adsController2);
    }



}
