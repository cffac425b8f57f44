package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import androidx.compose.ui.Modifier;

import functions.Function2;

import lang.Unit;

import model.LazyItemScope;

public final class g0_2 implements Function2 {
    public final LazyItemScope b;
    public final Modifier c;
    public final y0_2 d;
    public final n0_2 e;

    /**
     * The trailing int parameter is ignored.
     */
    public g0_2(LazyItemScope b, Modifier c, y0_2 d, n0_2 e, int i) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is unboxed but otherwise unused. Only the composer and a fixed 1
        // reach m0_2.a.
        m0_2.a((LazyItemScope) this.b, this.c, (y0_2) this.d, (n0_2) this.e, composer, i3_2.a(1));
        return Unit.INSTANCE;
    }
}
