/*
 * Static wrappers for two platform calls added in API 28, so callers must check the SDK level
 * first.
 */
package ui.compose;

import android.view.View;
import android.view.textclassifier.TextClassificationContext;

public final class TextClassificationUtils {
    public static TextClassificationContext.Builder newTextClassificationBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }
}
