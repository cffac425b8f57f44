/*
 * Static one-line helpers over Android platform APIs for playback metrics, track changes, view
 * translation, content info and package checksums; each forwards its arguments and, where the API
 * yields a builder or value, returns it.
 */
package androidx.media3.exoplayer.analytics;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import com.google.android.gms.internal.ads.zzaxq;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class a1_2 {
    public static PlaybackMetrics.Builder b(PlaybackMetrics.Builder builder) {
        // Returns the same builder, so the call can be chained with other setters.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static TranslationResponseValue c(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static void d(PackageManager packageManager, String str, ArrayList arrayList, zzaxq listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Asks for checksums of the named package's files, passing false so split APKs are left
        // out, 8 as the checksum-type mask and the list as trusted installer certificates; results
        // arrive through the listener, and an unknown package raises NameNotFoundException.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void e(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void f(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void i(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
