/*
 * Replays a ReelsComposables.ReelsStateContent call with a captured effect, modifier and
 * composable lambda, in the two-argument form that a recomposition callback takes.
 */
package ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda implements Function2 {
    public final AppScaffoldEffect type;
    public final Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda state;
    public final int changedFlags;

    public ComposeStateLambda(AppScaffoldEffect type, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda state, int changedFlags) {
        this.type = type;
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the stored changedFlags, with bit 0 set (0 becomes 1), feed the mask. The Integer
        // given as the second argument is type-checked and then ignored.
        int changed = i3_2.a(changedFlags | 1);
        ReelsComposables.ReelsStateContent(type, modifier, state, composer, changed);
        return Unit.INSTANCE;
    }
}
