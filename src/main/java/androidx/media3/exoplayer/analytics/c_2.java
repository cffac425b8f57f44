/*
 * Holds a kind code and two objects behind four callback interfaces. invoke routes an event time
 * with decoder counters (kind 0) or an audio track config (other kinds) to
 * DefaultAnalyticsCollector, and the two a methods forward to the h0_2 and p0_2 helpers.
 * selectVideoTracks reads c as track-selection parameters and d as per-renderer support flags,
 * finds a pixel cap from the viewport, then builds one VideoTrackInfo per track in the group.
 */
package androidx.media3.exoplayer.analytics;

import android.graphics.Point;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioSink;

import com.chartboost.sdk.impl.e2_2;
import com.chartboost.sdk.impl.ld_2;
import com.google.common.collect.ImmutableList;

import app.validation.Format;
import sorting.TrackSelector;
import source.TrackGroup;
import util.MathUtil;

public final class c_2 implements listeners.ListenerSet.Event, com.applovin.impl.p0_2.c_2, TrackSelector.TrackInfo.Factory, ld_2.b_2 {
    public final int b;
    public final Object c;
    public final Object d;

    public c_2(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public void a() {
        com.chartboost.sdk.impl.h0_2.a((com.chartboost.sdk.impl.h0_2) this.c, (e2_2) this.d);
    }

    @Override
    public void invoke(Object obj) {
        int i = this.b;
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.y((AnalyticsListener.EventTime) this.c, (DecoderCounters) this.d, listener);
                return;
            default:
                DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) this.c, (AudioSink.AudioTrackConfig) this.d, listener);
                return;
        }
    }

    @Override
    public void a(com.applovin.impl.p0_2.b_2 update) {
        com.applovin.impl.p0_2.d((com.applovin.impl.p0_2) this.c, (com.applovin.impl.p0_2.c_2) this.d, update);
    }

    @Override
    public ImmutableList selectVideoTracks(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // Support flags are indexed by renderer, so d must hold at least rendererIndex + 1
        // entries.
        int rendererSupport = ((int[]) this.d)[rendererIndex];
        TrackSelector.Parameters parameters = (TrackSelector.Parameters) this.c;
        int viewportWidth = parameters.viewportWidth;
        int viewportHeight;
        int maxVideoPixels;
        // Smallest pixel count among tracks that still cover at least 98% of the viewport.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
            maxVideoPixels = Integer.MAX_VALUE;
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                Format format = trackGroup.formats[trackIndex];
                int width = format.width;
                // Tracks with zero or unknown width or height take no part in the search for the
                // cap.
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int fitHeight;
                        int fitWidth;
                        // When the orientation may change and the video's landscape or portrait
                        // shape differs from the viewport's, the viewport is swapped; for example,
                        // a 1920x1080 video against a 1080x1920 viewport is fit to 1920x1080.
                        if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            fitHeight = viewportWidth;
                            fitWidth = viewportHeight;
                        } else {
                            fitWidth = viewportWidth;
                            fitHeight = viewportHeight;
                        }
                        int widthProduct = width * fitHeight;
                        int heightProduct = height * fitWidth;
                        Point maxSize;
                        // Fits the video inside the viewport, keeping its aspect ratio: a
                        // relatively wider video caps the width and rounds the height up. Example:
                        // 1280x720 into 1920x1200 gives 1280*1200=1536000 against
                        // 720*1920=1382400, so maxSize is 1920 by ceil(1382400/1280)=1080.
                        if (widthProduct >= heightProduct) {
                            maxSize = new Point(fitWidth, MathUtil.ceilDivide(heightProduct, width));
                        } else {
                            maxSize = new Point(MathUtil.ceilDivide(widthProduct, height), fitHeight);
                        }
                        int formatWidth = format.width;
                        int pixelCount = formatWidth * height;
                        // Both bounds are truncated after scaling; with maxSize 1920x1080 they are
                        // 1881 and 1058, so a 1920x1080 track qualifies and a 1280x720 one does
                        // not.
                        if (formatWidth >= (int) (maxSize.x * 0.98F) && height >= (int) (maxSize.y * 0.98F) && pixelCount < maxVideoPixels) {
                            maxVideoPixels = pixelCount;
                        }
                    }
                }
            }
        } else {
            // Without a bounded viewport there is no pixel cap.
            maxVideoPixels = Integer.MAX_VALUE;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
            Format format = trackGroup.formats[trackIndex];
            int width = format.width;
            int height;
            int pixelCount;
            // -1 marks an unknown dimension, and such a track gets pixelCount -1.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // If no track qualified, the cap stays at MAX_VALUE and every track passes; otherwise
            // only tracks of known size at or below the cap pass, so a cap of 2073600 passes
            // 1920x1080 but not 2560x1440.
            boolean withinMaxPixels = maxVideoPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxVideoPixels;
            // formatSupport is indexed by track, so it must be at least trackGroup.length long.
            builder.add(new TrackSelector.VideoTrackInfo(rendererIndex, trackGroup, trackIndex, parameters, formatSupport[trackIndex], rendererSupport, withinMaxPixels));
        }
        return builder.build();
    }
}
