/*
 * Packs four unrelated two-argument callbacks behind one class, chosen by the kind b. Kind 0
 * handles a slot value for an s1.l_2 node: a g_2 is added to the node's lazily created set and
 * passed to f.b, an e3_2 goes to e, and a p2_2 has d called. One value may match more than one of
 * these checks. Kind 1 turns a size into an offset through the stored w1.e_2.b_2, and the last two
 * kinds render composables with the stored target.
 */
package androidx.compose.runtime;

import app.shimmer.ChartComposablesKt;
import splash.SplashScreen;

public final class q_2 implements zu.p_2 {

    public final int b;

    public final Object c;

    public q_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.b;
        switch (i) {
            case 0:
                ((Integer) obj).getClass();
                s1.l_2 composeNode = (s1.l_2) this.c;
                if (obj2 instanceof g_2) {
                    g_2 slotGroup = (g_2) obj2;
                    androidx.collection.MutableScatterSet<g_2> objectSet = composeNode.h;
                    if (objectSet == null) {
                        // The set is created on first use and kept on the node, so later calls add
                        // to the same set.
                        objectSet = androidx.collection.ScatterSetKt.mutableScatterSetOf();
                        composeNode.h = objectSet;
                    }
                    objectSet.add(slotGroup);
                    composeNode.f.b(slotGroup);
                }
                if (obj2 instanceof e3_2) {
                    composeNode.e((e3_2) obj2);
                }
                if (obj2 instanceof p2_2) {
                    ((p2_2) obj2).d();
                }
                return lu.f0_2.a;
            case 1:
                t3.m_2 size = (t3.m_2) obj;
                // The horizontal offset is fixed at zero; only the low 32 bits of the size go into
                // the alignment call a(0, ...).
                long x = 0;
                // Packs x into the high and the aligned y into the low 32 bits
                return new t3.j_2((x << 32) | (((w1.e_2.b_2) this.c).a(0, (int) (4294967295L & size.a)) & 4294967295L));
            case 2:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChartComposablesKt.showLoadingPlaceholder((androidx.compose.ui.Modifier) this.c, composer, i3_2.a(1));
                return lu.f0_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch passes flags i3_2.a(7), where the other rendering branches pass
                // i3_2.a(1).
                SplashScreen.CustomSplash((androidx.compose.runtime.internal.ComposableLambda) this.c, composer2, i3_2.a(7));
                return lu.f0_2.a;
        }
    }

    /**
     * The middle argument is not stored.
     */
    public q_2(Object obj, int i, int i2) {
        this.b = i2;
        this.c = obj;
    }
}
