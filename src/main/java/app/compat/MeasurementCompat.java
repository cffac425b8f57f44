/*
 * Static helpers that let a pending intent's activity start from the background, and that register
 * an attribution source URI with the measurement manager.
 */
package app.compat;

import android.adservices.measurement.MeasurementManager;
import android.app.ActivityOptions;
import android.net.Uri;
import android.os.OutcomeReceiver;

public final class MeasurementCompat {
    public static android.app.ActivityOptions withBackgroundStartAllowed(android.app.ActivityOptions opts) {
        return opts.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static void registerMeasurementSource(MeasurementManager mgr, Uri uri, java.util.concurrent.Executor executor, OutcomeReceiver receiver) {
        // Passing null for the input event registers the source without an event attached; the
        // outcome goes to the receiver on the given executor.
        mgr.registerSource(uri, null, executor, receiver);
    }
}
