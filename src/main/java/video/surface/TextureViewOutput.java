/*
 * Exposes a TextureView as a VideoSurface, wrapping its SurfaceTexture in a Surface that this
 * class creates and releases. The wrapper is built when the texture becomes available, or lazily
 * by getSurface2, and the listener is told once it is ready. On destruction the session is given
 * null before the wrapper is released and cleared.
 */
package video.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.Nullable;

import playback.ScreenSession;
import player2.SurfaceReadyWaiter;

public final class TextureViewOutput extends TextureView implements TextureView.SurfaceTextureListener, VideoSurface {

    @Nullable
    public SurfaceReadyWaiter listener;

    /**
     * Created here from the SurfaceTexture, not taken from the view; released on destroy or by
     * release().
     */
    public Surface surface;

    /**
     * All four arguments go straight to the TextureView constructor.
     */
    public TextureViewOutput(Context context, AttributeSet attrs, int defStyle, int defStyle2) {
        super(context, attrs, defStyle, defStyle2);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        this.surface = new Surface(surfaceTexture);
        SurfaceReadyWaiter surfaceReadyWaiter = this.listener;
        if (surfaceReadyWaiter != null) {
            surfaceReadyWaiter.onSurfaceReady();
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        SurfaceReadyWaiter surfaceReadyWaiter = this.listener;
        if (surfaceReadyWaiter != null) {
            // detach the output surface from the running session
            ScreenSession session = surfaceReadyWaiter.owner.session;
            if (session != null) {
                session.setSurface(null);
            }
        }
        Surface surface2 = this.surface;
        if (surface2 != null) {
            surface2.release();
        }
        this.surface = null;
        // Returning true tells TextureView it may release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override // video.surface.VideoSurface
    public final View getView() {
        return this;
    }

    @Override // video.surface.VideoSurface
    public final synchronized Surface getSurface2() {
        SurfaceTexture surfaceTexture;
        // Returns null while the view has no SurfaceTexture. Otherwise the first call builds the
        // wrapper and later calls reuse it, all under the object lock.
        if (this.surface == null && (surfaceTexture = getSurfaceTexture()) != null) {
            this.surface = new Surface(surfaceTexture);
        }
        return this.surface;
    }

    @Override // video.surface.VideoSurface
    public final void release() {
        // Frees the current wrapper, if any, without notifying the listener or the session.
        Surface surface2 = this.surface;
        if (surface2 != null) {
            surface2.release();
        }
    }

    @Override // video.surface.VideoSurface
    public final void setListener(@Nullable SurfaceReadyWaiter listener) {
        this.listener = listener;
    }
}
