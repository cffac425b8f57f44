/*
 * A two-argument callback that, depending on b, either composes one captured piece of UI or
 * computes an aligned position. The composing branches take a Composer and an ignored integer. The
 * alignment branch instead takes an Integer size and Bounds.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import androidx.compose.ui.Modifier;

import alignment.AlignmentTypes;

import factories.TextRangeFactory;

import functions.Function2;

import app.item.ItemScreenKt;

import lang.Unit;

import push.PushPayload;

import app.shimmer.ChartComposablesKt;

import app.ui.slots.ComposableLambda;

import unit.Bounds;

public final class t1_2 implements Function2 {
    public final int b;
    public final Object c;

    /**
     * The middle int i is not stored. b alone selects the branch.
     */
    public t1_2(Object c, int i, int b) {
        this.b = b;
        this.c = c;
    }

    /**
     * Always selects the alignment branch.
     */
    public t1_2(AlignmentTypes.AlignmentVertical c) {
        this.b = 2;
        this.c = c;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other composing branches, this one passes the flags as i3_2.a(7)
                // rather than i3_2.a(1).
                TextRangeFactory.render((ComposableLambda) this.c, composer, i3_2.a(7));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ItemScreenKt.ItemScreen((PushPayload) this.c, composer, i3_2.a(1));
                return Unit.INSTANCE;
            }
            case 2:
                // Here the first argument is an Integer, not a Composer. It is passed as the
                // second argument to align, after 0, together with the Bounds, and the resulting
                // int is boxed.
                return Integer.valueOf(((AlignmentTypes.AlignmentVertical) this.c).align(0, ((Integer) obj).intValue(), (Bounds) obj2));
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ChartComposablesKt.shimmerSection((Modifier.Companion) this.c, composer, i3_2.a(1));
                return Unit.INSTANCE;
            }
        }
    }
}
