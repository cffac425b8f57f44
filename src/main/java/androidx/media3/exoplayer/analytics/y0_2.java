/*
 * Static pass-through helpers that each make one framework builder call, on job, playback metrics,
 * track change and translation request builders.
 */
package androidx.media3.exoplayer.analytics;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class y0_2 {
    public static void d(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void f(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void h(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void j(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // The value is stored under the fixed "android:text" key rather than a caller-chosen one.
        builder.setValue("android:text", translationRequestValue);
    }
}
