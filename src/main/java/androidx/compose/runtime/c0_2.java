/*
 * Wraps one of two content calls as a Composer/Integer function, chosen by the kind stored in b.
 * Both branches read a receiver object, a content function and stored flags, set the lowest flag
 * bit, and forward to d0_2.b for kind 0 or to w0.e_2.b otherwise.
 */
package androidx.compose.runtime;

public final class c0_2 implements zu.p_2 {

    public final int b;

    public final Object d;

    public final zu.p_2 e;

    public final int c;

    public c0_2(Object obj, zu.p_2 function2, int i, int i2) {
        this.b = i2;
        this.d = obj;
        this.e = function2;
        this.c = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.b;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The Integer argument is only dereferenced; the flags come from the stored c, not
                // from it.
                num.intValue();
                int providerFlags = i3_2.a(this.c | 1);
                zu.p_2 function2 = this.e;
                d0_2.b((m2_2[]) this.d, function2, composer, providerFlags);
                return lu.f0_2.a;
            default:
                num.getClass();
                int contentFlags = i3_2.a(this.c | 1);
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.e;
                w0.e_2.b((androidx.compose.ui.Modifier) this.d, composableLambda, composer, contentFlags);
                return lu.f0_2.a;
        }
    }
}
