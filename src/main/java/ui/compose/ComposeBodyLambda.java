/*
 * Holds every argument of one ReelsEmptyStateEffect.SelectionHandle call so the composition can
 * run that call again. invoke casts its first argument to a Composer and ignores the second. It
 * replays the call with the stored values and with flags ORed with 1 and passed through i3_2.a,
 * then returns Unit.
 */
package ui.compose;

import androidx.compose.runtime.i3_2;

import base.Unit;
import functions.Lambda2;
import text.TextDirection;

public final class ComposeBodyLambda implements Lambda2 {
    public final SelectionProvider state;
    public final boolean isEnabled;
    public final TextDirection format;
    public final boolean isReadOnly;
    public final long value;
    public final float totalCount;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    /**
     * Only stores its arguments and checks none of them, so a null state or modifier reaches
     * SelectionHandle as given.
     */
    public ComposeBodyLambda(SelectionProvider state, boolean isEnabled, TextDirection format, boolean isReadOnly, long value, float totalCount, androidx.compose.ui.Modifier modifier, int flags) {
        this.state = state;
        this.isEnabled = isEnabled;
        this.format = format;
        this.isReadOnly = isReadOnly;
        this.value = value;
        this.totalCount = totalCount;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ReelsEmptyStateEffect.SelectionHandle(this.state, this.isEnabled, this.format, this.isReadOnly, this.value, this.totalCount, this.modifier, composer, i3_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
