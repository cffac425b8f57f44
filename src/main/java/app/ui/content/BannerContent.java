/*
 * Captures five banner arguments and renders them through ComposerUtil.renderBanner each time it
 * is invoked with a Composer. It returns Unit.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import app.functions.Function2;
import app.lang.Unit;
import app.ui.compose.ComposerUtil;
import app.ui.model.ValueHolder;

public final class BannerContent implements Function2 {
    public final String label;
    public final ValueHolder content;
    public final int level;
    public final boolean enabled;
    public final String tag;

    public BannerContent(String label, ValueHolder content, int level, boolean enabled, String tag, int i) {
        this.label = label;
        this.content = content;
        this.level = level;
        this.enabled = enabled;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The getClass call above only null-checks the changed Integer, throwing
        // NullPointerException on null, and its value is ignored. The flags always come from
        // i3_2.a(1).
        int changed = i3_2.a(1);
        String label = this.label;
        ValueHolder content = this.content;
        boolean enabled = this.enabled;
        String tag = this.tag;
        ComposerUtil.renderBanner(label, content, level, enabled, tag, composer, changed);
        return Unit.INSTANCE;
    }
}
