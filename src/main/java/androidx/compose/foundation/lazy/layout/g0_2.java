package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import androidx.compose.ui.Modifier;

import functions.Function2;

import lang.Unit;

import kotlin.jvm.functions.Function0;

public final class g0_2 implements Function2 {
    public final Function0 b;
    public final Modifier c;
    public final LazyLayoutPrefetchState d;
    public final LazyLayoutMeasurePolicy e;

    /**
     * The trailing int parameter is ignored.
     */
    public g0_2(Function0 b, Modifier c, LazyLayoutPrefetchState d, LazyLayoutMeasurePolicy e, int i) {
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
        // reach LazyLayout (the trailing 0 default mask: every argument is given).
        LazyLayoutKt.LazyLayout((Function0) this.b, this.c, (LazyLayoutPrefetchState) this.d, (LazyLayoutMeasurePolicy) this.e, composer, i3_2.a(1), 0);
        return Unit.INSTANCE;
    }
}
