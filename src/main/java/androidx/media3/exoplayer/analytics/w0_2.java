/*
 * Static one-line helpers that forward their arguments to single Android framework setters on
 * render nodes, media metrics builders and surface controls, adding no checks of their own.
 */
package androidx.media3.exoplayer.analytics;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class w0_2 {
    public static void f(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void h(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void j(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void k(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void l(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        // The transaction is applied together with the next frame drawn for the attached surface,
        // not immediately.
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }
}
