/*
 * Exposes a SurfaceView as a VideoSurface and relays its surface lifecycle to an optional
 * SurfaceReadyWaiter. Creation signals readiness, and destruction passes null to setSurface on the
 * session of the waiter's owner. The Surface itself is never created or freed here: getSurface2
 * reads it from the holder on every call.
 */
package video.surface;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.Nullable;

import playback.ScreenSession;
import player2.SurfaceReadyWaiter;

public final class SurfaceViewOutput extends SurfaceView implements SurfaceHolder.Callback2, VideoSurface {

    /**
     * May be null; each callback that uses it checks it first and does nothing without a listener.
     */
    @Nullable
    public SurfaceReadyWaiter listener;

    public SurfaceViewOutput(Context context) {
        super(context);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        SurfaceReadyWaiter surfaceReadyWaiter = listener;
        if (surfaceReadyWaiter != null) {
            surfaceReadyWaiter.onSurfaceReady();
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceReadyWaiter surfaceReadyWaiter = listener;
        if (surfaceReadyWaiter != null) {
            // detach the output surface from the running session
            ScreenSession session = surfaceReadyWaiter.owner.session;
            if (session != null) {
                session.setSurface(null);
            }
        }
    }

    @Override // android.view.SurfaceHolder.Callback2
    public final void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    @Override // video.surface.VideoSurface
    public final View getView() {
        return this;
    }

    @Override // video.surface.VideoSurface
    public final Surface getSurface2() {
        return getHolder().getSurface();
    }

    @Override // video.surface.VideoSurface
    public final void setListener(@Nullable SurfaceReadyWaiter listener) {
        this.listener = listener;
    }

    /**
     * Left empty because this class never creates the Surface it hands out.
     */
    @Override // video.surface.VideoSurface
    public final void release() {
    }
}
