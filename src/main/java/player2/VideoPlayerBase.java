/*
 * Keeps the state for a video output placed inside a player view: an output view, a black cover
 * view, and the AspectRatioFrameLayout that holds both. attachSurface rebuilds that layout with a
 * TextureViewOutput or a SurfaceViewOutput and registers the inner SurfaceReadyWaiter as the
 * output's listener. SurfaceReadyWaiter blocks on readyLatch and then hands the output's surface
 * to screenSession. If readyLatch is null it does nothing, and if screenSession is null it waits
 * and then hands nothing over.
 */
package player2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.hls.o_2;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.jwplayer.pub.view.JWPlayerView;

import ads.AdsController;

import session.ScreenSession;

import java.util.concurrent.CountDownLatch;

import video.surface.SurfaceViewOutput;
import video.surface.TextureViewOutput;
import video.surface.VideoSurface;

public class VideoPlayerBase {

    public ScreenSession screenSession;

    final class SurfaceReadyWaiter {

        // Blocks until the latch opens, then hands the surface to the session
        public final void waitForSurface() {
        // Runs on the calling thread and can block it for as long as the latch count stays above
        // zero. An interrupt is printed and swallowed, which leaves the session without a surface.
        try {
                if (VideoPlayerBase.this.readyLatch != null) {
                    VideoPlayerBase.this.readyLatch.await();
                    if (VideoPlayerBase.this.screenSession != null) {
                        VideoPlayerBase.this.screenSession.setSurface((((VideoSurface) VideoPlayerBase.this.surfaceView).getSurface2()));
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                            o_2.h((((VideoSurface) VideoPlayerBase.this.surfaceView).getSurface2()));
                        }
                    }
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Null until set elsewhere, and waitForSurface does nothing while it stays null.
     */
    public CountDownLatch readyLatch;
    public final AdsController adsController;
    public View coverView;
    public final Context context;
    public final Handler handler;
    public final JWPlayerView playerView;
    public View surfaceView;
    public final SurfaceReadyWaiter surfaceReadyWaiter = new SurfaceReadyWaiter();
    public int index = -1;
    public boolean attached = false;
    public AspectRatioFrameLayout aspectRatioLayout;
    public boolean flag;

    public VideoPlayerBase(Context context, JWPlayerView playerView2, Handler handler2, AdsController adsController2) {
        this.context = context;
        this.playerView = playerView2;
        this.handler = handler2;
        this.adsController = adsController2;
    }

    public static void attachSurface(PlayerView2 base, boolean useTextureView, boolean hideIfDetached) {
        // The -1 values are MATCH_PARENT in both directions and gravity 17 is Gravity.CENTER. The
        // layout, the output view and the cover all share this one params object.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        AspectRatioFrameLayout aspectRatioFrameLayout = base.aspectRatioLayout;
        ViewGroup viewGroup = base.playerView;
        // The earlier layout is detached first, so repeated calls replace the layout rather than
        // stack new ones.
        viewGroup.removeView(aspectRatioFrameLayout);
        base.aspectRatioLayout = new AspectRatioFrameLayout(base.context, null);
        base.aspectRatioLayout.setLayoutParams(layoutParams);
        VideoSurface videoSurface = null;
        // A TextureViewOutput listens to its own texture events; a SurfaceViewOutput registers as
        // a callback on its own holder.
        if (useTextureView) {
            base.surfaceView = new TextureViewOutput(base.context, null, 0, 0);
            videoSurface = (VideoSurface) base.surfaceView;
            ((TextureViewOutput) base.surfaceView).setSurfaceTextureListener((TextureViewOutput) base.surfaceView);
        } else {
            base.surfaceView = new SurfaceViewOutput(base.context);
            videoSurface = (VideoSurface) base.surfaceView;
            ((SurfaceViewOutput) base.surfaceView).getHolder().addCallback((SurfaceViewOutput) base.surfaceView);
        }
        videoSurface.getView().setLayoutParams(layoutParams);
        ((VideoSurface) base.surfaceView).setListener(base.surfaceReadyWaiter);
        base.coverView = new View(base.context);
        // -16777216 is 0xFF000000, opaque black. The cover is added after the output view, so it
        // draws on top of it.
        base.coverView.setBackgroundColor(-16777216);
        base.coverView.setLayoutParams(layoutParams);
        base.aspectRatioLayout.addView(((VideoSurface) base.surfaceView).getView());
        base.aspectRatioLayout.addView(base.coverView);
        // Tracks the last remaining AspectRatioFrameLayout child. For example, with such children
        // at 0 and 2, i ends at 2 and the new layout goes in at 3.
        int i = -1;
        for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
            if (viewGroup.getChildAt(i2) instanceof AspectRatioFrameLayout) {
                i = i2;
            }
        }
        // 8 is View.GONE: with hideIfDetached set and the player not attached, the new layout is
        // added hidden.
        if (hideIfDetached && !base.attached) {
            base.aspectRatioLayout.setVisibility(8);
        }
        // Insert after the last AspectRatioFrameLayout, or first if there is none
        viewGroup.addView(base.aspectRatioLayout, i + 1);
    }
}
