/*
 * Sets the given line-break configuration on a StaticLayout builder, changing the builder in
 * place.
 */
package androidx.activity;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class k_2 {
    public static void d(StaticLayout.Builder builder, LineBreakConfig variant) {
        builder.setLineBreakConfig(variant);
    }
}
