/*
 * Captures one SelectionHandleIcon call so it can be replayed. invoke takes the Composer from its
 * first argument and ignores the second. It forwards the stored modifier, state lambda and enabled
 * flag, with flags ORed with 1 and passed through i3_2.a.
 */
package ui.compose;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.i3_2;

import base.Unit;
import functions.Lambda0;
import functions.Lambda2;

public final class ComposeClickLambda implements Lambda2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Lambda0 state;
    public final boolean isEnabled;
    public final int flags;

    public ComposeClickLambda(androidx.compose.ui.Modifier modifier, Lambda0 state, boolean isEnabled, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.isEnabled = isEnabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        AndroidSelectionHandles_androidKt.SelectionHandleIcon(this.modifier, this.state, this.isEnabled, composer, i3_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
