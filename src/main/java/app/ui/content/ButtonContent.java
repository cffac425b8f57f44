/*
 * Works as a two-argument composable callback. The first argument must be a Composer and the
 * second a non-null Integer, or a ClassCastException or NullPointerException is thrown before
 * anything is drawn.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import app.functions.Function2;
import app.lang.Unit;
import androidx.compose.foundation.pager.PagerState;
import app.util.CategoryChipRow;

/**
 * Holds button arguments and passes them to CategoryChipRow.GalleryDetail each time it is invoked
 * with a Composer.
 */
public final class ButtonContent implements Function2 {
    /**
     * All five fields are final, so every invocation passes the same values.
     */
    public final String label;
    public final PagerState content;
    public final int level;
    public final boolean enabled;
    public final String tag;

    public ButtonContent(String label, PagerState content, int level, boolean enabled, String tag, int i) {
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
        // Whatever Integer the caller passes, only i3_2.a(1) supplies the flags given to
        // GalleryDetail.
        int changed = i3_2.a(1);
        String label = this.label;
        PagerState content = this.content;
        boolean enabled = this.enabled;
        String tag = this.tag;
        CategoryChipRow.INSTANCE.GalleryDetail(label, content, level, enabled, tag, composer, changed);
        return Unit.INSTANCE;
    }
}
