/*
 * Captures a modifier, a color as a raw long, a nested zu.p_2 content and two flag values, and
 * replays a Surface call when invoked with a Composer. The stored changed flags get bit 0 set
 * before passing through i3_2.a, and defaults is passed on as is.
 */
package app.shimmer;

import androidx.compose.runtime.i3_2;

public final class PaddedLambda implements zu.p_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    /**
     * An object of the same interface this class implements, so one instance can serve as
     * another's surface content.
     */
    public final zu.p_2 content;
    public final int changed;
    public final int defaults;

    public PaddedLambda(androidx.compose.ui.Modifier modifier, long color, zu.p_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a stored value of 0 is sent as 1, and 3 stays 3.
        int updatedChanged = i3_2.a(changed | 1);
        zu.p_2 content = this.content;
        int defaults = this.defaults;
        ContentSurfaceKt.Surface(modifier, this.color, content, composer, updatedChanged, defaults);
        return lu.f0_2.a;
    }
}
