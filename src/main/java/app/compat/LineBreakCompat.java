/*
 * Creates resolve-info flags that match only activities in the default category, and a new
 * line-break configuration builder with nothing set.
 */
package app.compat;

import android.content.pm.PackageManager;

public final class LineBreakCompat {
    public static android.content.pm.PackageManager.ResolveInfoFlags matchDefaultOnlyFlags() {
        return android.content.pm.PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static android.graphics.text.LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new android.graphics.text.LineBreakConfig.Builder();
    }
}
