/*
 * Replays one captured value into a composable slot with the Composer on each invocation.
 */
package app.ui.slots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.internal.ComposableLambda;

import app.functions.Function2;
import app.lang.Unit;

public final class ValueInvoker implements Function2 {
    public final ComposableLambda slots;
    public final Object value;
    public final int flags;

    /**
     * Parameters arrive as flags, value, slots, which is the reverse of the field order, so
     * callers must pass them in this order.
     */
    public ValueInvoker(int flags, Object value, ComposableLambda slots) {
        this.slots = slots;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is forced on. A result of 0 from i3_2.a becomes 1.
        int changed = i3_2.a(flags) | 1;
        slots.invoke(value, composer, changed);
        return Unit.INSTANCE;
    }
}
