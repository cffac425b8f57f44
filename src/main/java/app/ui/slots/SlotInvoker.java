/*
 * Replays three captured values into a composable slot with the Composer on each invocation. The
 * flags it passes are derived from the stored changed value.
 */
package app.ui.slots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.internal.ComposableLambda;

import app.functions.Function2;
import app.lang.Unit;

public final class SlotInvoker implements Function2 {
    public final ComposableLambda slots;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public SlotInvoker(ComposableLambda slots, Object first, Object second, Object third, int changed) {
        this.slots = slots;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The flags come from the captured field, not from the argument. If i3_2.a(changed)
        // returns 6, the slot receives 7.
        int flags = i3_2.a(changed) | 1;
        slots.invoke(first, second, third, composer, flags);
        return Unit.INSTANCE;
    }
}
