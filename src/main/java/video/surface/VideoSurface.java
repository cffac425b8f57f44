/*
 * Common contract for view-backed video outputs: the view, its Surface, a readiness listener and
 * cleanup.
 */
package video.surface;

import android.view.Surface;
import android.view.View;

import androidx.annotation.Nullable;

import player2.SurfaceReadyWaiter;

public interface VideoSurface {
    View getView();

    Surface getSurface2();

    void setListener(@Nullable SurfaceReadyWaiter surfaceReadyWaiter);

    void release();
}
