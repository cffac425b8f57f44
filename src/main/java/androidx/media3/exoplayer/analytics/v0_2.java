/*
 * Thin static wrappers over newer platform graphics, display and media-metrics classes. No method
 * checks the API level, so callers must confirm that the running platform provides each class
 * before calling these.
 */
package androidx.media3.exoplayer.analytics;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.media.metrics.LogSessionId;
import android.media.metrics.TrackChangeEvent;
import android.view.Display;
import android.view.RoundedCorner;

public final class v0_2 {
    public static RenderEffect b(float rX, float rY, RenderEffect inputEffect) {
        // The blur radii apply along x and y. CLAMP extends edge pixels when the blur samples
        // beyond the input's bounds.
        return RenderEffect.createBlurEffect(rX, rY, inputEffect, Shader.TileMode.CLAMP);
    }

    public static TrackChangeEvent.Builder e(int muxedType) {
        // The argument is passed unchanged as the builder's track type.
        return new TrackChangeEvent.Builder(muxedType);
    }

    public static RoundedCorner g(int position, Display display) {
        // Returns whatever the display reports for that corner position, without checking the
        // position or the result.
        return display.getRoundedCorner(position);
    }

    /**
     * Does nothing when called.
     */
    public static void h() {
    }

    public static boolean k(LogSessionId logSessionId) {
        // True only when the id equals the platform's "none" session id constant.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
