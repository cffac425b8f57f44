/*
 * Static pass-through helpers around framework calls: creating a display-bound window context,
 * requesting package checksums, and setting single fields on playback metrics, track change and
 * content info builders.
 */
package androidx.media3.exoplayer.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.Display;

import com.google.android.gms.internal.ads.zzats;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class z0_2 {
    public static Context a(Context context, Display display) {
        // Passes no options bundle; the window type argument is the fixed int shown.
        return context.createWindowContext(display, 2, null);
    }

    public static void c(PackageManager packageManager, String str, ArrayList arrayList, zzats listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Split APKs are excluded, and results arrive later through the listener rather than as a
        // return value; an unknown package name raises NameNotFoundException.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void d(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void f(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }

    public static void h(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void i(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void j(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }
}
