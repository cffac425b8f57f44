/*
 * Restart callback that redraws TabBar with the captured items, entries, two float dimensions, a
 * TabBarStyle, a j0.b_2.i_2 value and config. The integer argument is only cast. Every call uses
 * updateChangedFlags on the fixed mask 3073, so the flags constructor argument plays no part.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentComposable implements Function2 {
    public final ArrayList items;
    public final List entries;
    public final float width;
    public final TabBarStyle style;
    public final float height;
    public final j0.b_2.i_2 arrangement;
    public final Config config;

    /**
     * width and height are both floats in different positions; swapping them at a call site
     * compiles silently.
     */
    public ListContentComposable(ArrayList items, List entries, float width, TabBarStyle style, float height,
            j0.b_2.i_2 arrangement, Config config, int flags) {
        this.items = items;
        this.entries = entries;
        this.width = width;
        this.style = style;
        this.height = height;
        this.arrangement = arrangement;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        ArrayList items = this.items;
        List entries = this.entries;
        j0.b_2.i_2 arrangement = this.arrangement;
        Config config = this.config;
        // The argument order must match TabBar's parameters: width before style, height after,
        // then composer and changed last.
        TabBarKt.TabBar(items, entries, width, style, height, arrangement, config, composer, changed);
        return Unit.INSTANCE;
    }
}
