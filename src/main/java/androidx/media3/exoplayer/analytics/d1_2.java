/*
 * Static one-line helpers over Android platform APIs that create playback metrics builders and tag
 * them with a version, set a track change's language region, read a window's rounded corner and
 * request package checksums.
 */
package androidx.media3.exoplayer.analytics;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.ads.interactivemedia.v3.internal.zzjx;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class d1_2 {
    public static PlaybackMetrics.Builder e() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackMetrics.Builder f(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.7");
    }

    public static RoundedCorner g(WindowInsets windowInsets) {
        // Position 1 is the top-right corner; the result is null when the display reports none
        // there.
        return windowInsets.getRoundedCorner(1);
    }

    public static void i(PackageManager packageManager, String str, ArrayList arrayList, zzjx listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Requests checksums without split APKs and with type mask 8; results arrive through the
        // listener.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void j(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }
}
