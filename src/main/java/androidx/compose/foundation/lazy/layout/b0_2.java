/*
 * Wraps one of three composable calls as a callback that takes a Composer and an integer, and
 * replays the call with the values captured when it was built. The integer argument is unboxed and
 * then ignored. The first constructor always selects case 0. The second constructor takes its case
 * number in b, and d then carries the flags that are passed on with the lowest bit set.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import alignment.Alignments;

import functions.Function2;

import lang.Unit;

import ui.compose.SelectionProvider;
import ui.compose.TextFieldComposables;

import app.ui.slots.ComposableLambda;

public final class b0_2 implements Function2 {
    // selects which of the merged lambda bodies invoke runs
    public final int b;
    public final Object e;
    public final int d;
    public final Object c;
    public final Object f;

    /**
     * Fixes b at 0 so that invoke takes the c0_2.a branch. The trailing int i is never stored.
     */
    public b0_2(d0_2 e, Object c, int d, Object f, int i) {
        this.b = 0;
        this.e = e;
        this.c = c;
        this.d = d;
        this.f = f;
    }

    /**
     * b comes from the caller, and any value other than 0 or 1 reaches the TextFieldComposables
     * branch.
     */
    public b0_2(Object e, Object c, ComposableLambda f, int d, int b) {
        this.b = b;
        this.e = e;
        this.c = c;
        this.f = f;
        this.d = d;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.b) {
            case 0:
                ((Number) obj2).intValue();
                // In this branch d is passed as an ordinary argument, so the flags slot gets the
                // constant i3_2.a(1) instead of d | 1.
                c0_2.a((d0_2) this.e, this.c, this.d, this.f, composer, i3_2.a(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                ((r1_2) this.e).c(this.c, (ComposableLambda) this.f, composer, i3_2.a(this.d | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                TextFieldComposables.compose((SelectionProvider) this.e, (Alignments) this.c, (ComposableLambda) this.f, composer, i3_2.a(this.d | 1));
                return Unit.INSTANCE;
        }
    }
}
