/*
 * Static helpers for window layout and WebView tracing setup.
 */
package ui.compose;

import android.view.WindowManager;
import android.webkit.TracingConfig;

public final class WindowUtils {
    public static void doNothing() {}

    public static void enableShortEdgesCutout(WindowManager.LayoutParams layoutParams) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; the field exists from API 28.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void newTracingConfigBuilder() {
        new TracingConfig.Builder();
    }
}
