/*
 * Replays a PagerPage call with the Composer given to invoke. It keeps the page index, the
 * PagerState, a count, a label, the page content and two flag values. The stored changed flags are
 * sent with bit 0 set, so 2 becomes 3, while defaults is passed unchanged.
 */
package app.shimmer;

import androidx.compose.runtime.i3_2;

/**
 * Holds the arguments of PagerPage so the call can be replayed with a composer.
 */
public final class TextLambda implements zu.p_2 {
    public final int index;
    public final androidx.compose.foundation.pager.PagerState state;
    public final int count;
    public final String label;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    public TextLambda(int index, androidx.compose.foundation.pager.PagerState state, int count, String label, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.index = index;
        this.state = state;
        this.count = count;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = i3_2.a(changed | 1);
        // Stored as a ComposableLambda but cast to Function2 at the call, which throws
        // ClassCastException if that cast does not hold.
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        int defaults = this.defaults;
        app.ui.pager.PagerPageKt.PagerPage(index, this.state, count, label, (kotlin.jvm.functions.Function2) content, composer, updatedChanged, defaults);
        return lu.f0_2.a;
    }
}
