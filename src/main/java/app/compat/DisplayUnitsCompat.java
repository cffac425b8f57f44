/*
 * Static helpers for a pixel-to-dp conversion, for creating an empty topics request builder, and
 * an empty method.
 */
package app.compat;

import android.util.TypedValue;

public final class DisplayUnitsCompat {
    public static float pixelsToDp(float px, android.util.DisplayMetrics metrics) {
        // Converts pixels back into dp using the metrics' density, so 100 px at density 2.0 gives
        // 50 dp.
        return android.util.TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, px, metrics);
    }

    public static android.adservices.topics.GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new android.adservices.topics.GetTopicsRequest.Builder();
    }

    public static void doNothing() {
    }
}
