/*
 * Stores the arguments of one ReelsComposables.ReelPage call so the Compose runtime can run it
 * again as a two-argument function. invoke takes the Composer from its first argument, builds the
 * changed mask from the stored flags and passes all five captured values on unchanged.
 */
package ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function2 {
    public final String label;
    public final AppScaffoldEffect callback;
    public final Modifier modifier;
    public final Function3 content;
    public final Function0 action;
    public final int changedFlags;

    public ComposeContentLambda(String label, AppScaffoldEffect callback, Modifier modifier, Function3 content, Function0 action, int changedFlags) {
        this.label = label;
        this.callback = callback;
        this.modifier = modifier;
        this.content = content;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The second argument must be an Integer, and a null or any other type throws at the cast
        // above, but its value is never used. The mask comes only from changedFlags with bit 0
        // set, so 6 becomes 7 before it goes to i3_2.a.
        int changed = i3_2.a(changedFlags | 1);
        Modifier modifier2 = this.modifier;
        Function0 function0 = this.action;
        ReelsComposables.ReelPage(this.label, this.callback, modifier2, this.content, function0, composer, changed);
        return Unit.INSTANCE;
    }
}
