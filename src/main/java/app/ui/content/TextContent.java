package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import app.functions.Function2;
import app.lang.Unit;
import androidx.compose.foundation.pager.PagerState;

/**
 * Holds text arguments and draws them through DetailSliderScreenKt.SliderPage whenever it is
 * invoked. All fields are final, so every call passes the same five values.
 */
public final class TextContent implements Function2 {
    public final String label;
    public final PagerState content;
    public final int level;
    public final boolean enabled;
    public final String tag;

    public TextContent(String label, PagerState content, int level, boolean enabled, String tag, int i) {
        this.label = label;
        this.content = content;
        this.level = level;
        this.enabled = enabled;
        this.tag = tag;
    }

    /**
     * A non-Integer changed argument throws ClassCastException. Otherwise its value is dropped,
     * and i3_2.a(1) supplies the flags.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        int changed = i3_2.a(1);
        PagerState content = this.content;
        boolean enabled = this.enabled;
        DetailSliderScreenKt.SliderPage(label, content, level, enabled, tag, composer, changed);
        return Unit.INSTANCE;
    }
}
