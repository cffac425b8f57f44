/*
 * Static one-line helpers over Android platform APIs that create playback state and translation
 * request builders, set stream source and audio sample rate, read the empty log session id and
 * request package checksums.
 */
package androidx.media3.exoplayer.analytics;

import android.content.pm.PackageManager;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

import com.google.android.gms.internal.pal.zzgo;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class f1_2 {
    public static PlaybackStateEvent.Builder g() {
        return new PlaybackStateEvent.Builder();
    }

    public static ViewTranslationRequest.Builder i(AutofillId autofillId, long j) {
        // The long is passed as the virtual child id under the given autofill id.
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static void j() {
        // Only reads the constant; the value is not kept.
        LogSessionId logSessionId;
        logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void k(PackageManager packageManager, String str, ArrayList arrayList, zzgo listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Checksums are requested without split APKs and with type mask 8; results arrive through
        // the listener, and an unknown package raises NameNotFoundException.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void m(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static void n(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }
}
