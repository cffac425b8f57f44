/*
 * Supplies package-info flags with no bits set, and checks whether text fits a single boring line,
 * giving back its metrics or null.
 */
package app.compat;

import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextMeasureCompat {

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static BoringLayout.Metrics measureBoringText(CharSequence text, TextPaint paint, TextDirectionHeuristic dir) {
        // Passes true for fallback line spacing and null metrics, so a new metrics object is
        // allocated rather than reused.
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }
}
