/*
 * Captures a composable slot, six plain values and an AtomicReference, and replays them into the
 * slot on each invocation. Every call passes the same holder object, so any value the slot stores
 * through it stays visible across invocations.
 */
package app.ui.slots;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.concurrent.atomic.AtomicReference;

import app.functions.Function2;
import app.lang.Unit;

public final class AtomicStateContent implements Function2 {
    public final ComposableLambda slots;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed directly, so the slot gets this exact AtomicReference and not its current value.
     */
    public final AtomicReference holder;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int flags;

    public AtomicStateContent(ComposableLambda slots, Object first, Object second, Object third, AtomicReference holder, Object fourth, Object fifth, Object sixth, int flags) {
        this.slots = slots;
        this.first = first;
        this.second = second;
        this.third = third;
        this.holder = holder;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on. For example, if i3_2.a(flags) returns 2 the slot gets 3.
        int changed = i3_2.a(flags) | 1;
        ComposableLambda slots = this.slots;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        // Order matters: holder goes fourth, between third and fourth, so the slot's parameter
        // list must match this sequence.
        slots.invoke(this.first, this.second, this.third, this.holder, this.fourth, fifth, sixth, composer, changed);
        return Unit.INSTANCE;
    }
}
